/*
 * Reuses the CategoryAct screen, pointing its url field at the cart address.
 */
package com.jalrirex.czg.ui.shoppingcart;

import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.ui.category.CategoryAct;

/**
 * 购物车: 商城的购物车页面
 */
public class ShoppigCartAct extends CategoryAct {
	{
		url = ServerConfig.CART;
	}
}
