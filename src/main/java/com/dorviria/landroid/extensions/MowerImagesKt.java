/*
 * Maps a mower model name to the drawable resource id of its product image as a stateless lookup.
 * Matching is exact and case-sensitive: a name is dispatched by its hash and then confirmed with
 * equals. Any name that matches no case drops out of the switch to the final return, for example
 * "wr130e" in lower case or a name with trailing spaces. Several models share one drawable, so the
 * mapping is many-to-one.
 */
package com.dorviria.landroid.extensions;

import it.positec.landroid.R;

public final class MowerImagesKt {
    // Unknown model names fall back to the WR130E image.
    public static final int getImageResource(String str) {
        // Each case constant is the String.hashCode of the one name that case then checks with
        // equals, and the equals guard stops a different string with the same hash from matching.
        // A null name throws NullPointerException here. For example, "WR130E" lands on
        // -1726992110, passes equals and returns landroid_wr130e.
        switch (str.hashCode()) {
            // The SI models share images in pairs: WR100SI and WR106SI use one drawable, WR101SI
            // and WR105SI another, WR102SI and WR104SI a third, and WR103SI has its own.
            case -1997236724:
                if (str.equals("WR100SI")) {
                    return R.drawable.landroid_wr106si_wr106si1_wr100si;
                }
                break;
            case -1997235763:
                if (str.equals("WR101SI")) {
                    return R.drawable.landroid_wr101si_wr101si1_wr105si_wr105si1;
                }
                break;
            case -1997234802:
                if (str.equals("WR102SI")) {
                    return R.drawable.landroid_wr102si_wr102si1_wr104si_wr104si1;
                }
                break;
            case -1997233841:
                if (str.equals("WR103SI")) {
                    return R.drawable.landroid_wr103si;
                }
                break;
            case -1997232880:
                if (str.equals("WR104SI")) {
                    return R.drawable.landroid_wr102si_wr102si1_wr104si_wr104si1;
                }
                break;
            case -1997231919:
                if (str.equals("WR105SI")) {
                    return R.drawable.landroid_wr101si_wr101si1_wr105si_wr105si1;
                }
                break;
            case -1997230958:
                if (str.equals("WR106SI")) {
                    return R.drawable.landroid_wr106si_wr106si1_wr100si;
                }
                break;
            // WR111MI, WR112MI and WR113MI share a drawable, and the WG755E case below returns it
            // too.
            case -1997207119:
                if (str.equals("WR110MI")) {
                    return R.drawable.landroid_wr110mi_wr110mi1;
                }
                break;
            case -1997206158:
                if (str.equals("WR111MI")) {
                    return R.drawable.landroid_wr111mi_wr112mi_wr113mi_wg755e;
                }
                break;
            case -1997205197:
                if (str.equals("WR112MI")) {
                    return R.drawable.landroid_wr111mi_wr112mi_wr113mi_wg755e;
                }
                break;
            case -1997204236:
                if (str.equals("WR113MI")) {
                    return R.drawable.landroid_wr111mi_wr112mi_wr113mi_wg755e;
                }
                break;
            case -1997202314:
                if (str.equals("WR115MI")) {
                    return R.drawable.landroid_wr115mi;
                }
                break;
            // WG754E, WG756E and WG757E return the same drawable, which WG796E.1 further down also
            // uses.
            case -1736970049:
                if (str.equals("WG754E")) {
                    return R.drawable.landroid_wg754e_wg756e_wg757e_wg796e1;
                }
                break;
            case -1736970018:
                if (str.equals("WG755E")) {
                    return R.drawable.landroid_wr111mi_wr112mi_wr113mi_wg755e;
                }
                break;
            case -1736969987:
                if (str.equals("WG756E")) {
                    return R.drawable.landroid_wg754e_wg756e_wg757e_wg796e1;
                }
                break;
            case -1736969956:
                if (str.equals("WG757E")) {
                    return R.drawable.landroid_wg754e_wg756e_wg757e_wg796e1;
                }
                break;
            case -1736966081:
                if (str.equals("WG798E")) {
                    return R.drawable.landroid_wg792e1_wg793e1_wg797e1_wg798e;
                }
                break;
            // WR130E is also what the fallback at the end returns, so to a caller this model and
            // an unrecognised name look the same.
            case -1726992110:
                if (str.equals("WR130E")) {
                    return R.drawable.landroid_wr130e;
                }
                break;
            case -1726991831:
                if (str.equals("WR139E")) {
                    return R.drawable.landroid_wr139e;
                }
                break;
            case -1726991149:
                if (str.equals("WR140E")) {
                    return R.drawable.landroid_wr140e;
                }
                break;
            case -1726991118:
                if (str.equals("WR141E")) {
                    return R.drawable.landroid_wr141e;
                }
                break;
            // WR142E and WR143E share one drawable, as do WR153E and WR155E below.
            case -1726991087:
                if (str.equals("WR142E")) {
                    return R.drawable.landroid_wr142e_wr143e;
                }
                break;
            case -1726991056:
                if (str.equals("WR143E")) {
                    return R.drawable.landroid_wr142e_wr143e;
                }
                break;
            case -1726990932:
                if (str.equals("WR147E")) {
                    return R.drawable.landroid_wr147e;
                }
                break;
            // The name matched here is "WR150R", and it returns landroid_wr150e; a plain "WR150"
            // goes to its own case further down.
            case -1726990175:
                if (str.equals("WR150R")) {
                    return R.drawable.landroid_wr150e;
                }
                break;
            case -1726990095:
                if (str.equals("WR153E")) {
                    return R.drawable.landroid_wr153e_wr155e;
                }
                break;
            case -1726990033:
                if (str.equals("WR155E")) {
                    return R.drawable.landroid_wr153e_wr155e;
                }
                break;
            // The five-character names without a letter suffix have their own drawables, separate
            // from WR140E, WR147E and the WR150R case.
            case 82837938:
                if (str.equals("WR140")) {
                    return R.drawable.landroid_wr140;
                }
                break;
            case 82837945:
                if (str.equals("WR147")) {
                    return R.drawable.landroid_wr147;
                }
                break;
            case 82837969:
                if (str.equals("WR150")) {
                    return R.drawable.landroid_wr150;
                }
                break;
            // From here through WR110MI.1, a name ending in ".1" returns the same drawable as the
            // name without the suffix, so "WR105SI.1" gives the same image as "WR105SI".
            case 506814544:
                if (str.equals("WR101SI.1")) {
                    return R.drawable.landroid_wr101si_wr101si1_wr105si_wr105si1;
                }
                break;
            case 507738065:
                if (str.equals("WR102SI.1")) {
                    return R.drawable.landroid_wr102si_wr102si1_wr104si_wr104si1;
                }
                break;
            case 509585107:
                if (str.equals("WR104SI.1")) {
                    return R.drawable.landroid_wr102si_wr102si1_wr104si_wr104si1;
                }
                break;
            case 510508628:
                if (str.equals("WR105SI.1")) {
                    return R.drawable.landroid_wr101si_wr101si1_wr105si_wr105si1;
                }
                break;
            case 511432149:
                if (str.equals("WR106SI.1")) {
                    return R.drawable.landroid_wr106si_wr106si1_wr100si;
                }
                break;
            case 534341428:
                if (str.equals("WR110MI.1")) {
                    return R.drawable.landroid_wr110mi_wr110mi1;
                }
                break;
            // These WG ".1" names have no bare counterpart in this switch; WG753E.1, WG792E.1 and
            // WG797E.1 share the drawable that WG798E returns.
            case 1514032739:
                if (str.equals("WG753E.1")) {
                    return R.drawable.landroid_wg792e1_wg793e1_wg797e1_wg798e;
                }
                break;
            case 1517697032:
                if (str.equals("WG792E.1")) {
                    return R.drawable.landroid_wg792e1_wg793e1_wg797e1_wg798e;
                }
                break;
            case 1517816196:
                if (str.equals("WG796E.1")) {
                    return R.drawable.landroid_wg754e_wg756e_wg757e_wg796e1;
                }
                break;
            case 1517845987:
                if (str.equals("WG797E.1")) {
                    return R.drawable.landroid_wg792e1_wg793e1_wg797e1_wg798e;
                }
                break;
        }
        // Reached whenever no case both matches the hash and passes equals.
        return R.drawable.landroid_wr130e;
    }
}
