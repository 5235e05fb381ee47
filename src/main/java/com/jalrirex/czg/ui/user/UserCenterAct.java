/*
 * Reuses the CategoryAct screen, pointing its url field at the user-center address.
 */
package com.jalrirex.czg.ui.user;

import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.ui.category.CategoryAct;

/**
 * 我的: 商城的用户中心页面
 */
public class UserCenterAct extends CategoryAct {
	{
		url = ServerConfig.USER_CENTER;
	}
}
