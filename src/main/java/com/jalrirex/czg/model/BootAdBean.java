/*
 * Holds two image references for a boot advertisement, one per aspect ratio; it is Serializable
 * but declares no serialVersionUID, so the runtime derives one from the class structure.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

public class BootAdBean implements Serializable {

    private String img4_3;
    private String img16_9;

    public String getImg4_3() {
        return img4_3;
    }

    public void setImg4_3(String img4_3) {
        this.img4_3 = img4_3;
    }

    public String getImg16_9() {
        return img16_9;
    }

    public void setImg16_9(String img16_9) {
        this.img16_9 = img16_9;
    }

    @Override
    public String toString() {
        return "BootAdBean{" +
                "img4_3='" + img4_3 + '\'' +
                ", img16_9='" + img16_9 + '\'' +
                '}';
    }
}
