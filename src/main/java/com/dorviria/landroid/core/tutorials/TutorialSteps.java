/*
 * Builds the ordered list of step descriptors that a tutorial screen shows. Each step holds
 * drawable and string resource ids plus per-step options. An instance comes from Companion, whose
 * two methods each set exactly one of two selector fields. getSteps switches on tutorialType and
 * getPairingSteps switches on pairingTutorialType, and each branch calls a private builder that
 * constructs a fresh list. Callers must use the getter that matches the factory method they
 * called, because switching on the unset, null selector throws NullPointerException. Only the soil
 * type builder needs a Context, which it uses to resolve labels into strings while the list is
 * built.
 */
package com.dorviria.landroid.core.tutorials;

import android.content.Context;

import com.dorviria.landroid.core.tutorials.steps.ImageTextSlide;
import com.dorviria.landroid.core.tutorials.steps.MultiZoneSlide;
import com.dorviria.landroid.core.tutorials.steps.SoilRotationSlide;
import com.dorviria.landroid.core.tutorials.steps.SoilTimeSlide;
import com.dorviria.landroid.core.tutorials.steps.SoilTypeResultStep;
import com.dorviria.landroid.core.tutorials.steps.SoilTypeSlide;
import com.dorviria.landroid.core.tutorials.steps.TextSlide;
import com.dorviria.landroid.core.tutorials.steps.TopImageTextStep;
import com.dorviria.landroid.core.tutorials.steps.TopTextAnimatedImageStep;
import com.dorviria.landroid.core.tutorials.steps.TopTextListStep;
import com.dorviria.landroid.core.tutorials.steps.TutorialStep;
import com.dorviria.landroid.core.tutorials.steps.TwoImageSlide;

import app.pairing.DisplayMode;

import app.mower.schedule.AutoScheduleSettings.SoilType;

import it.positec.landroid.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds no state besides the two selectors, and every getter call constructs new step objects, so
 * two calls never share step instances.
 */
public final class TutorialSteps {

    /**
     * Shared factory instance. Instances made through the implicit public constructor skip it and
     * start with both selectors null.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Read only by getSteps, and null until forTutorialType or setTutorialType assigns it. Being
     * public, it can also be reassigned directly, which bypasses the setter's null check.
     */
    public TutorialType tutorialType;
    /**
     * Read only by getPairingSteps, and null unless forPairingTutorialType or
     * setPairingTutorialType assigned it. Like tutorialType, it can be written directly without
     * the null check.
     */
    public DisplayMode pairingTutorialType;

    public static final class Factory {
        /**
         * Private no-argument constructor; the public overload below delegates to it.
         */
        private Factory() {
        }

        // Synthetic constructor used by the static initializer
        public Factory(DefaultConstructorMarker marker) {
            // The marker argument is never read, so passing null, as Companion does, is enough.
            this();
        }

        /**
         * Returns an instance ready for getSteps only. Its pairingTutorialType stays null, so
         * calling getPairingSteps on the result throws.
         */
        public final TutorialSteps forTutorialType(TutorialType tutorialType) {
            // Rejects a null argument before anything is built, so a returned instance always has
            // a non-null tutorialType. The thrown message names "tutorialType".
            Intrinsics.checkParameterIsNotNull(tutorialType, "tutorialType");
            TutorialSteps steps = new TutorialSteps();
            steps.setTutorialType(tutorialType);
            return steps;
        }

        /**
         * Mirror of forTutorialType: the result is ready for getPairingSteps only, and getSteps on
         * it throws because tutorialType stays null.
         */
        public final TutorialSteps forPairingTutorialType(DisplayMode pairingTutorialType) {
            Intrinsics.checkParameterIsNotNull(pairingTutorialType, "pairingTutorialType");
            TutorialSteps steps = new TutorialSteps();
            steps.setPairingTutorialType(pairingTutorialType);
            return steps;
        }
    }

    /**
     * Maps each tutorial type to its step list, and passes context on only for SOIL_TYPE. Example:
     * FIRMWARE_M reaches firmwareUpdateSMSteps(true) and yields eight ImageTextSlides whose third
     * image is mower_m_firmware_tutorial_3.
     */
    public final List<TutorialStep> getSteps(Context context) {
        // Switching on a null enum throws NullPointerException. That happens when this instance
        // came from forPairingTutorialType.
        switch (tutorialType) {
            // S and M firmware tutorials differ only in the image of step 3
            case FIRMWARE_S:
                return firmwareUpdateSMSteps(false);
            case FIRMWARE_M:
                return firmwareUpdateSMSteps(true);
            case FIRMWARE_147:
                return firmwareUpdate147Steps();
            case FIRMWARE_L:
                return firmwareUpdateLSteps();
            case FIND_MY_LANDROID_S:
                return findMyLandroidSSteps();
            case FIND_MY_LANDROID_M:
                return findMyLandroidMSteps();
            case FIND_MY_LANDROID_147:
                return findMyLandroid147Steps();
            case FIND_MY_LANDROID_L:
                return findMyLandroidLSteps();
            case PAIRING:
                return pairingSteps();
            case SOIL_TYPE:
                // The only branch that dereferences context, so a null context fails here and is
                // harmless for every other type.
                return soilTypeSteps(context);
            case MULTI_ZONE:
                return multiZoneSteps();
            // Reached only by a TutorialType constant not listed above; it throws rather than
            // returning an empty list.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Takes no Context, because none of the pairing builders resolve strings; they pass raw
     * resource ids only.
     */
    public final List<TutorialStep> getPairingSteps() {
        List<TutorialStep> steps;
        // Throws NullPointerException when pairingTutorialType is null, as on an instance built
        // with forTutorialType.
        switch (pairingTutorialType) {
            case SMARTLINK_NO_DISPLAY:
                steps = smartLinkNoDisplaySteps();
                break;
            case SMARTLINK_DISPLAY:
                steps = smartLinkDisplaySteps();
                break;
            case MANUAL_DISPLAY:
                steps = manualLinkSteps();
                break;
            case SMARTLINK_TUBE_DISPLAY:
                steps = smartLinkTubeSteps();
                break;
            case NOT_SUPPORTED:
                // NOT_SUPPORTED yields zero steps instead of an error, so callers of
                // getPairingSteps must cope with an empty list.
                steps = CollectionsKt.emptyList();
                break;
            default:
                // Any DisplayMode constant not listed above throws here.
                throw new NoWhenBranchMatchedException();
        }
        return steps;
    }

    private List<TutorialStep> smartLinkNoDisplaySteps() {
        // A single step with no image, whose content is a one-element list of string ids.
        return CollectionsKt.listOf(new TopTextListStep(CollectionsKt.listOf(R.string.add_mower_smart_link_step2_text)));
    }

    private List<TutorialStep> smartLinkDisplaySteps() {
        // Three steps: two TwoImageSlides, each pairing two images with two captions, then a
        // closing TopImageTextStep with no second caption (null) and its flag set to true.
        return CollectionsKt.listOf(new TutorialStep[]{
                new TwoImageSlide(R.drawable.smartlink_display_tutorial_1, R.string.add_mower_smart_link_display_step2_text1, R.drawable.smartlink_display_tutorial_2, R.string.add_mower_smart_link_display_step2_text2),
                new TwoImageSlide(R.drawable.smartlink_display_tutorial_3, R.string.add_mower_smart_link_display_step3_text1, R.drawable.smartlink_display_tutorial_4, R.string.add_mower_smart_link_display_step3_text2),
                new TopImageTextStep(R.drawable.smartlink_display_tutorial_5, R.string.add_mower_smart_link_display_step4_text, null, true)
        });
    }

    private List<TutorialStep> manualLinkSteps() {
        // Five steps. The third is the only TopImageTextStep in this class given a second string
        // id, boxed with Integer.valueOf because that parameter also accepts null elsewhere.
        return CollectionsKt.listOf(new TutorialStep[]{
                new TwoImageSlide(R.drawable.manual_link_1, R.string.add_mower_manual_step1_text1, R.drawable.manual_link_2, R.string.add_mower_manual_step1_text2),
                new TwoImageSlide(R.drawable.manual_link_3, R.string.add_mower_manual_step2_text1, R.drawable.manual_link_4, R.string.add_mower_manual_step2_text2),
                new TopImageTextStep(R.drawable.manual_link_5, R.string.add_mower_manual_step3_text1, Integer.valueOf(R.string.add_mower_manual_step3_text2), false),
                new TwoImageSlide(R.drawable.manual_link_6, R.string.add_mower_manual_step4_text1, R.drawable.manual_link_7, R.string.add_mower_manual_step4_text2),
                new TwoImageSlide(R.drawable.manual_link_8, R.string.add_mower_manual_step5_text1, R.drawable.manual_link_9, R.string.add_mower_manual_step5_text2)
        });
    }

    private List<TutorialStep> pairingSteps() {
        // Uses the same four caption ids as smartLinkTubeSteps, but with the ic_pairing images and
        // every flag false. The fourth step receives five drawable ids in list order, a to e.
        return CollectionsKt.listOf(new TopImageTextStep[]{
                new TopImageTextStep(R.drawable.ic_pairing_tutorial_1, R.string.add_mower_smart_link_tube_display_step2_text, null, false),
                new TopImageTextStep(R.drawable.ic_pairing_tutorial_2, R.string.add_mower_smart_link_tube_display_step3_text, null, false),
                new TopImageTextStep(R.drawable.ic_pairing_tutorial_3, R.string.add_mower_smart_link_tube_display_step4_text, null, false),
                new TopTextAnimatedImageStep(CollectionsKt.listOf(new Integer[]{
                        R.drawable.ic_pairing_tutorial_4_a, R.drawable.ic_pairing_tutorial_4_b,
                        R.drawable.ic_pairing_tutorial_4_c, R.drawable.ic_pairing_tutorial_4_d,
                        R.drawable.ic_pairing_tutorial_4_e
                }), R.string.add_mower_smart_link_tube_display_step5_text, false)
        });
    }

    private List<TutorialStep> smartLinkTubeSteps() {
        // Matches pairingSteps caption for caption, but uses the tube-specific images and passes
        // true for every flag. The last step's five frames are listed in order 1 to 5.
        return CollectionsKt.listOf(new TopImageTextStep[]{
                new TopImageTextStep(R.drawable.smartlink_display_tube_tutorial_1, R.string.add_mower_smart_link_tube_display_step2_text, null, true),
                new TopImageTextStep(R.drawable.smartlink_display_tube_tutorial_2, R.string.add_mower_smart_link_tube_display_step3_text, null, true),
                new TopImageTextStep(R.drawable.smartlink_display_tube_tutorial_3, R.string.add_mower_smart_link_tube_display_step4_text, null, true),
                new TopTextAnimatedImageStep(CollectionsKt.listOf(new Integer[]{
                        R.drawable.smartlink_display_tube_tutorial_4_anim_1, R.drawable.smartlink_display_tube_tutorial_4_anim_2,
                        R.drawable.smartlink_display_tube_tutorial_4_anim_3, R.drawable.smartlink_display_tube_tutorial_4_anim_4,
                        R.drawable.smartlink_display_tube_tutorial_4_anim_5
                }), R.string.add_mower_smart_link_tube_display_step5_text, true)
        });
    }

    /**
     * isMedium is read only by the ternary on the third slide. The first and eighth images are
     * also shared with the L and 147 firmware lists.
     */
    private List<TutorialStep> firmwareUpdateSMSteps(boolean isMedium) {
        return CollectionsKt.listOf(new ImageTextSlide[]{
                new ImageTextSlide(R.drawable.mower_firmware_tutorial_1, R.string.manual_firmware_update_tutorial_step1_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_2, R.string.manual_firmware_update_tutorial_step2_text),
                new ImageTextSlide(isMedium ? R.drawable.mower_m_firmware_tutorial_3 : R.drawable.mower_s_firmware_tutorial_3, R.string.manual_firmware_update_step3__s_m_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_4, R.string.manual_firmware_update_tutorial_step4_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_5, R.string.manual_firmware_update_tutorial_step5_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_6, R.string.manual_firmware_update_tutorial_step6_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_7, R.string.manual_firmware_update_tutorial_step7_text),
                new ImageTextSlide(R.drawable.mower_firmware_tutorial_8, R.string.manual_firmware_update_tutorial_step8_text)
        });
    }

    private List<TutorialStep> firmwareUpdateLSteps() {
        // Eight slides that keep the shared captions except the third, which takes the L-specific
        // step 3 text. Images two and four to seven come from the m_l set; one and eight are the
        // shared ones.
        return CollectionsKt.listOf(new ImageTextSlide[]{
                new ImageTextSlide(R.drawable.mower_firmware_tutorial_1, R.string.manual_firmware_update_tutorial_step1_text),
                new ImageTextSlide(R.drawable.mower_m_l_firmware_tutorial_2, R.string.manual_firmware_update_tutorial_step2_text),
                new ImageTextSlide(R.drawable.mower_l_firmware_tutorial_3, R.string.manual_firmware_update_step3__l_text),
                new ImageTextSlide(R.drawable.mower_m_l_firmware_tutorial_4, R.string.manual_firmware_update_tutorial_step4_text),
                new ImageTextSlide(R.drawable.mower_m_l_firmware_tutorial_5, R.string.manual_firmware_update_tutorial_step5_text),
                new ImageTextSlide(R.drawable.mower_m_l_firmware_tutorial_6, R.string.manual_firmware_update_tutorial_step6_text),
                new ImageTextSlide(R.drawable.mower_m_l_firmware_tutorial_7, R.string.manual_firmware_update_tutorial_step7_text),
                new ImageTextSlide(R.drawable.mower_firmware_tutorial_8, R.string.manual_firmware_update_tutorial_step8_text)
        });
    }

    private List<TutorialStep> firmwareUpdate147Steps() {
        // Same slides and captions as firmwareUpdateSMSteps except for the third image. Its third
        // caption is still the S/M step 3 text.
        return CollectionsKt.listOf(new ImageTextSlide[]{
                new ImageTextSlide(R.drawable.mower_firmware_tutorial_1, R.string.manual_firmware_update_tutorial_step1_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_2, R.string.manual_firmware_update_tutorial_step2_text),
                new ImageTextSlide(R.drawable.mower_147_firmware_tutorial_3, R.string.manual_firmware_update_step3__s_m_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_4, R.string.manual_firmware_update_tutorial_step4_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_5, R.string.manual_firmware_update_tutorial_step5_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_6, R.string.manual_firmware_update_tutorial_step6_text),
                new ImageTextSlide(R.drawable.mower_s_m_firmware_tutorial_7, R.string.manual_firmware_update_tutorial_step7_text),
                new ImageTextSlide(R.drawable.mower_firmware_tutorial_8, R.string.manual_firmware_update_tutorial_step8_text)
        });
    }

    private List<TutorialStep> findMyLandroidSSteps() {
        // Nine steps: seven image slides, a caption-only TextSlide in eighth position, then a
        // final image slide. The seventh slide shows the step8 caption.
        return CollectionsKt.listOf(new TutorialStep[]{
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_1, R.string.add_mower_cellular_step1_text),
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_2, R.string.add_mower_cellular_step2_text),
                new ImageTextSlide(R.drawable.find_my_landroid_s_tutorial_3, R.string.add_mower_cellular_step3__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_s_tutorial_4, R.string.add_mower_cellular_step4_text),
                new ImageTextSlide(R.drawable.find_my_landroid_s_tutorial_5, R.string.add_mower_cellular_step5__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_s_tutorial_6, R.string.add_mower_cellular_step6__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_s_tutorial_7, R.string.add_mower_cellular_step8_text),
                new TextSlide(R.string.add_mower_cellular_step9_text),
                new ImageTextSlide(R.drawable.find_my_landroid_s_tutorial_9, R.string.add_mower_cellular_step10__s_m_text)
        });
    }

    private List<TutorialStep> findMyLandroidMSteps() {
        // Same shape and captions as the S list except the seventh slide, which uses the step7
        // caption. Images three to nine are the M variants.
        return CollectionsKt.listOf(new TutorialStep[]{
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_1, R.string.add_mower_cellular_step1_text),
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_2, R.string.add_mower_cellular_step2_text),
                new ImageTextSlide(R.drawable.find_my_landroid_m_tutorial_3, R.string.add_mower_cellular_step3__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_m_tutorial_4, R.string.add_mower_cellular_step4_text),
                new ImageTextSlide(R.drawable.find_my_landroid_m_tutorial_5, R.string.add_mower_cellular_step5__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_m_tutorial_6, R.string.add_mower_cellular_step6__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_m_tutorial_7, R.string.add_mower_cellular_step7_text),
                new TextSlide(R.string.add_mower_cellular_step9_text),
                new ImageTextSlide(R.drawable.find_my_landroid_m_tutorial_9, R.string.add_mower_cellular_step10__s_m_text)
        });
    }

    private List<TutorialStep> findMyLandroidLSteps() {
        // Twelve steps, the longest list here: eight image slides, the TextSlide ninth, then three
        // image slides captioned with step7, step8 and the L-specific step10 text. Steps three,
        // five and six also use L-specific captions. Example: get(8) returns the TextSlide.
        return CollectionsKt.listOf(new TutorialStep[]{
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_1, R.string.add_mower_cellular_step1_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_2, R.string.add_mower_cellular_step2_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_3, R.string.add_mower_cellular_step3__l_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_4, R.string.add_mower_cellular_step4_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_5, R.string.add_mower_cellular_step5__l_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_6, R.string.add_mower_cellular_step6__l_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_7, R.string.add_mower_cellular_step7_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_8, R.string.add_mower_cellular_step8_text),
                new TextSlide(R.string.add_mower_cellular_step9_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_10, R.string.add_mower_cellular_step7_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_11, R.string.add_mower_cellular_step8_text),
                new ImageTextSlide(R.drawable.find_my_landroid_l_tutorial_12, R.string.add_mower_cellular_step10__l_text)
        });
    }

    private List<TutorialStep> findMyLandroid147Steps() {
        // Eleven steps that follow the L list's tail (TextSlide eighth, then three image slides
        // ending on the L step10 caption). Steps three, five and six use S/M captions, and the
        // drawable numbering jumps from 7 to 10.
        return CollectionsKt.listOf(new TutorialStep[]{
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_1, R.string.add_mower_cellular_step1_text),
                new ImageTextSlide(R.drawable.find_my_landroid_tutorial_2, R.string.add_mower_cellular_step2_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_3, R.string.add_mower_cellular_step3__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_4, R.string.add_mower_cellular_step4_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_5, R.string.add_mower_cellular_step5__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_6, R.string.add_mower_cellular_step6__s_m_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_7, R.string.add_mower_cellular_step8_text),
                new TextSlide(R.string.add_mower_cellular_step9_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_10, R.string.add_mower_cellular_step7_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_11, R.string.add_mower_cellular_step8_text),
                new ImageTextSlide(R.drawable.find_my_landroid_147_tutorial_12, R.string.add_mower_cellular_step10__l_text)
        });
    }

    /**
     * Eight soil steps whose third argument counts 1 to 8, one above list position. Every label is
     * resolved immediately with context.getString, and several are prefixed with a literal
     * percentage. For example, "50% " joined with the localized soil label forms the first step's
     * single caption.
     */
    private List<TutorialStep> soilTypeSteps(Context context) {
        // Result steps take a SoilType, a name label (null for IGNORE), then clay, silt and sand
        // strings in that order. The percentages total 100: 50+25+25 for CLAY, 30+40+30 for SILT,
        // 25+25+50 for SAND. The IGNORE step passes the bare labels, and "12\nhours" is a literal
        // containing a line break, identical in every locale.
        return CollectionsKt.listOf(new TutorialStep[]{
                new SoilTypeSlide(R.drawable.ic_soil_type_tutorial_1, R.string.my_lawn_soil_type_tutorial_step1_text, 1, "50% " + context.getString(R.string.my_lawn_soil_type_soil), null),
                new SoilTypeSlide(R.drawable.ic_soil_type_tutorial_2, R.string.my_lawn_soil_type_tutorial_step2_text, 2, "50% " + context.getString(R.string.my_lawn_soil_type_soil), "50% " + context.getString(R.string.my_lawn_soil_type_water)),
                new SoilRotationSlide(R.drawable.ic_soil_type_tutorial_3, R.string.my_lawn_soil_type_tutorial_step3_text, 3),
                new SoilTimeSlide(R.drawable.ic_soil_type_tutorial_4, R.string.my_lawn_soil_type_tutorial_step4_text, 4, "12\nhours"),
                new SoilTypeResultStep(R.drawable.ic_soil_type_tutorial_5, R.string.my_lawn_soil_type_tutorial_step5_text, 5, SoilType.IGNORE, null, context.getString(R.string.my_lawn_soil_type_clay), context.getString(R.string.my_lawn_soil_type_silt), context.getString(R.string.my_lawn_soil_type_sand)),
                new SoilTypeResultStep(R.drawable.ic_soil_type_tutorial_6, R.string.my_lawn_soil_type_tutorial_step6_text, 6, SoilType.CLAY, context.getString(R.string.my_lawn_soil_type_clay), "50% " + context.getString(R.string.my_lawn_soil_type_clay), "25% " + context.getString(R.string.my_lawn_soil_type_silt), "25% " + context.getString(R.string.my_lawn_soil_type_sand)),
                new SoilTypeResultStep(R.drawable.ic_soil_type_tutorial_7, R.string.my_lawn_soil_type_tutorial_step7_text, 7, SoilType.SILT, context.getString(R.string.my_lawn_soil_type_silt), "30% " + context.getString(R.string.my_lawn_soil_type_clay), "40% " + context.getString(R.string.my_lawn_soil_type_silt), "30% " + context.getString(R.string.my_lawn_soil_type_sand)),
                new SoilTypeResultStep(R.drawable.ic_soil_type_tutorial_8, R.string.my_lawn_soil_type_tutorial_step8_text, 8, SoilType.SAND, context.getString(R.string.my_lawn_soil_type_sand), "25% " + context.getString(R.string.my_lawn_soil_type_clay), "25% " + context.getString(R.string.my_lawn_soil_type_silt), "50% " + context.getString(R.string.my_lawn_soil_type_sand))
        });
    }

    private List<TutorialStep> multiZoneSteps() {
        // Eight slides. The first seven pass false, false, 12 and null, while the last uses a
        // four-argument constructor with both flags true. Slides five to seven show the step5
        // caption over different images.
        return CollectionsKt.listOf(new MultiZoneSlide[]{
                new MultiZoneSlide(R.drawable.multizone_1, R.string.multi_zone_tutorial_step1_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_2, R.string.multi_zone_tutorial_step2_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_3, R.string.multi_zone_tutorial_step3_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_4, R.string.multi_zone_tutorial_step4_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_5, R.string.multi_zone_tutorial_step5_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_6, R.string.multi_zone_tutorial_step5_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_7, R.string.multi_zone_tutorial_step5_text, false, false, 12, null),
                new MultiZoneSlide(R.drawable.multizone_8, R.string.multi_zone_tutorial_step7_text, true, true)
        });
    }

    public final void setPairingTutorialType(DisplayMode type) {
        // Rejects null before assigning; the thrown message names the parameter "<set-?>". Direct
        // writes to the public field skip this check.
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        pairingTutorialType = type;
    }

    public final void setTutorialType(TutorialType type) {
        // Same null check as setPairingTutorialType, guarding the field that getSteps switches on.
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        tutorialType = type;
    }
}
