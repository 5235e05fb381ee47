/*
 * Describes one TV category entry: an id, a stock type, a display name, an internal key, image
 * references, a CMS id and a list of Game items. The three constructors fill different subsets of
 * these, and any field a constructor does not set stays null until its setter is called.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;
import java.util.List;

public class TvInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 这里的type是自定义的
     *
     * id
     */
    private String fc_id = null;

    /**
     * 这里的fc_short是实际库存的type
     *
     * type/short
     */
    private String fc_short = null;

    /**
     * 名称，我的电视，广电演播等
     */
    private String fc_name = null;

    /**
     * 我们使用的key，对应上面类型
     */
    private String fc_type = null;

    /**
     * 查看数据库设计
     *
     * icon
     */
    private String fc_icon = null;
    /**
     * bgimage
     */
    private String fc_bgimage = null;
    /**
     * cmsid
     */
    private String fc_cmsid = null;

    /**
     * Leaves every field null, so the object can be built empty and filled through setters.
     */
    public TvInfo() {
        super();
    }

    /**
     * Sets only id, short type, name and key; icon, background image, CMS id and games stay null.
     */
    public TvInfo(String fc_id, String fc_short, String fc_name,
            String fc_type) {
        super();
        this.fc_id = fc_id;
        this.fc_short = fc_short;
        this.fc_name = fc_name;
        this.fc_type = fc_type;
    }

    /**
     * Fills everything except fc_type, which stays null; callers that need the key must set it
     * afterwards with setFc_type.
     */
    public TvInfo(String fc_id, String fc_short, String fc_name,
            String fc_icon,String fc_bgimage,String fc_cmsid,List<Game> fc_games) {
        super();
        this.fc_id = fc_id;
        this.fc_short = fc_short;
        this.fc_name = fc_name;
        this.fc_icon = fc_icon;
        this.fc_bgimage = fc_bgimage;
        this.fc_cmsid = fc_cmsid;
        this.fc_games = fc_games;
    }

    /**
     * 游戏列表
     */
    private List<Game> fc_games = null;

    public String getFc_id() {
        return fc_id;
    }

    public void setFc_id(String fc_id) {
        this.fc_id = fc_id;
    }

    public String getFc_short() {
        return fc_short;
    }

    public void setFc_short(String fc_short) {
        this.fc_short = fc_short;
    }

    public String getFc_name() {
        return fc_name;
    }

    public void setFc_name(String fc_name) {
        this.fc_name = fc_name;
    }

    public String getFc_type() {
        return fc_type;
    }

    public void setFc_type(String fc_type) {
        this.fc_type = fc_type;
    }

    public String getFc_icon() {
        return fc_icon;
    }

    public void setFc_icon(String fc_icon) {
        this.fc_icon = fc_icon;
    }

    public String getFc_bgimage() {
        return fc_bgimage;
    }

    public void setFc_bgimage(String fc_bgimage) {
        this.fc_bgimage = fc_bgimage;
    }

    public String getFc_cmsid() {
        return fc_cmsid;
    }

    public void setFc_cmsid(String fc_cmsid) {
        this.fc_cmsid = fc_cmsid;
    }

    public List<Game> getFc_games() {
        return fc_games;
    }

    public void setFc_games(List<Game> fc_games) {
        this.fc_games = fc_games;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // fc_type is not printed, so two entries that differ only in that key look identical in
        // logs.
        return "TvInfo [fc_id=" + fc_id + ", fc_short=" + fc_short
                + ", fc_name=" + fc_name + ", fc_icon=" + fc_icon
                + ", fc_bgimage=" + fc_bgimage + ", fc_cmsid=" + fc_cmsid
                + ", fcGaneList=" + fc_games + "]";
    }

}
