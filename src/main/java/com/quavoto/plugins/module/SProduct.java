/*
 * Lists the ad network products, each pairing a product name with a module class in the products
 * package. getModule loads that class by reflection and calls its static getInstance, falling back
 * to EmptyModule on any failure. getTypeByName matches a name to an enum constant, falling back to
 * EMPTY.
 */
package com.quavoto.plugins.module;

import com.quavoto.plugin.util.LogHelper;
import com.quavoto.plugins.module.products.EmptyModule;
import com.quavoto.plugins.module.products.Module;

import java.lang.reflect.Method;
import java.util.Locale;

public enum SProduct {
    EMPTY("", "EmptyModule"),
    baidu("baidu", "BDModule"),
    duoku("duoku", "DoukuModule"),
    gdt("gdt", "GDTModule"),
    csj("csj", "TTModule"),
    vivo("vivo", "VivoModule"),
    mi("mi", "MIModule"),
    oppo("oppo", "OppoModule"),
    meizu("meizu", "MZModule"),
    qihoo("qihoo", "QihooModule"),
    domob("domob", "DomobModule"),
    m4399("m4399", "M4399Module"),
    mobgi("mobgi", "MobgiModule"),
    sigmob("sigmob", "SigmobModule"),
    ks("ks", "KSModule"),
    pps("pps", "PPSModule"),
    is("ironsource", "ISModule"),
    hwads("hwads", "HWADSModule"),
    kwai("kwai", "KwaiModule"),
    admob("admob", "AdmobModule");

    private String productName = "";
    private String clsName = "";

    SProduct(String _name, String _clsName) {
        productName = _name;
        clsName = _clsName;
    }

    public Module getModule() {
        Module m;
        try {
            // For example, gdt loads com.quavoto.plugins.module.products.GDTModule.
            Class<?> cls = Class.forName("com.quavoto.plugins.module.products." + clsName);
            Method method = cls.getDeclaredMethod("getInstance");
            m = (Module) method.invoke(null);
            LogHelper.printE("m=" + m);
            return m;
        } catch (Exception e) {
            LogHelper.printE("getModule Exception: " + e.getMessage());
            m = EmptyModule.getInstance();
        }
        return m;
    }

    public static SProduct getTypeByName(String _name) {
        try {
            // The match is against constant names, not product names. "IS" lowercases to "is" and
            // finds the ironsource entry, but "ironsource" does not match and returns EMPTY. A
            // null name throws inside the try and also returns EMPTY.
            return valueOf(_name.toLowerCase(Locale.ROOT));
        } catch (Exception ee) {
            LogHelper.printE("getTypeByName Exception: " + _name);
        }
        return EMPTY;
    }

    public String getProductName() {
        return productName;
    }

}
