/*
 * Fixed catalog of six grass species, built once when the class loads. getSpecies returns this
 * same list object on every call. Ids run from 0 to 5 in list order. Each entry pairs a name
 * string, an icon, a slide list and one AutoScheduleSettings.GrassType, and every entry starts
 * with present false. Tutorial order is separate from list order: the first five entries carry
 * orders 2, 1, 0, 4 and 3, and the mixed entry has none.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.model;

import it.positec.landroid.R;

import j.e0.p;

import java.util.List;

import app.mower.schedule.AutoScheduleSettings;

public final class GrassSpecieCatalog {

    /**
     * Sorted by tutorialOrder, the tutorial runs poa pratensis (0), lolium perenne (1), festuca
     * arundinacea (2), agrostis stolonifera (3) and festuca rubra (4), with 5, 4, 5, 4 and 5
     * slides. Each slide list ends with a last_step text. The mixed entry uses the mask
     * constructor with 44 = 4 + 8 + 32, so its null tutorialOrder and false present are kept as
     * defaults, and its null slides argument is replaced by p.d() before the main constructor
     * runs. The trailing null fills the marker parameter. SpecieDiffCallback matches rows by these
     * ids, so the ids are what a list update relies on to tell entries apart.
     */
    private static final List<GrassSpecie> species = p.g(
            new GrassSpecie(
                    0,
                    R.string.my_lawn_grass_species_festuca_arundinacea_name,
                    2,
                    false,
                    R.drawable.ic_grass_specie_festuca_arundinacea,
                    p.g(
                            new GrassSlide(R.drawable.ic_festuca_arundinacea_question_1, R.string.my_lawn_grass_species_festuca_arundinacea_step1),
                            new GrassSlide(R.drawable.ic_festuca_arundinacea_question_2, R.string.my_lawn_grass_species_festuca_arundinacea_step2),
                            new GrassSlide(R.drawable.ic_festuca_arundinacea_question_3, R.string.my_lawn_grass_species_festuca_arundinacea_step3),
                            new GrassSlide(R.drawable.ic_festuca_arundinacea_question_4, R.string.my_lawn_grass_species_festuca_arundinacea_step4),
                            new GrassSlide(R.drawable.ic_festuca_arundinacea_question_5, R.string.my_lawn_grass_species_festuca_arundinacea_last_step)
                    ),
                    AutoScheduleSettings.GrassType.FESTUCA_ARUNDINACEA
            ),

            new GrassSpecie(
                    1,
                    R.string.my_lawn_grass_species_lolium_perenne_name,
                    1,
                    false,
                    R.drawable.ic_grass_specie_lolium_perenne,
                    p.g(
                            new GrassSlide(R.drawable.ic_lolium_perenne_question_1, R.string.my_lawn_grass_species_lolium_perenne_step1),
                            new GrassSlide(R.drawable.ic_lolium_perenne_question_2, R.string.my_lawn_grass_species_lolium_perenne_step2),
                            new GrassSlide(R.drawable.ic_lolium_perenne_question_3, R.string.my_lawn_grass_species_lolium_perenne_step3),
                            new GrassSlide(R.drawable.ic_lolium_perenne_question_4, R.string.my_lawn_grass_species_lolium_perenne_last_step)
                    ),
                    AutoScheduleSettings.GrassType.LOLIUM_PERENNE
            ),

            new GrassSpecie(
                    2,
                    R.string.my_lawn_grass_species_poa_pratensis_name,
                    0,
                    false,
                    R.drawable.ic_grass_specie_poa_pratensis,
                    p.g(
                            new GrassSlide(R.drawable.ic_poa_pratensis_question_1, R.string.my_lawn_grass_species_poa_pratensis_step1),
                            new GrassSlide(R.drawable.ic_poa_pratensis_question_2, R.string.my_lawn_grass_species_poa_pratensis_step2),
                            new GrassSlide(R.drawable.ic_poa_pratensis_question_3, R.string.my_lawn_grass_species_poa_pratensis_step3),
                            new GrassSlide(R.drawable.ic_poa_pratensis_question_4, R.string.my_lawn_grass_species_poa_pratensis_step4),
                            new GrassSlide(R.drawable.ic_poa_pratensis_question_5, R.string.my_lawn_grass_species_poa_pratensis_last_step)
                    ),
                    AutoScheduleSettings.GrassType.POA_PRATENSIS
            ),

            new GrassSpecie(
                    3,
                    R.string.my_lawn_grass_species_festuca_rubra_name,
                    4,
                    false,
                    R.drawable.ic_grass_specie_festuca_rubra,
                    p.g(
                            new GrassSlide(R.drawable.ic_festuca_rubra_question_1, R.string.my_lawn_grass_species_festuca_rubra_step1),
                            new GrassSlide(R.drawable.ic_festuca_rubra_question_2, R.string.my_lawn_grass_species_festuca_rubra_step2),
                            new GrassSlide(R.drawable.ic_festuca_rubra_question_3, R.string.my_lawn_grass_species_festuca_rubra_step3),
                            new GrassSlide(R.drawable.ic_festuca_rubra_question_4, R.string.my_lawn_grass_species_festuca_rubra_last_step)
                    ),
                    AutoScheduleSettings.GrassType.FESTUCA_RUBRA
            ),

            new GrassSpecie(
                    4,
                    R.string.my_lawn_grass_species_agrostis_stolonifera_name,
                    3,
                    false,
                    R.drawable.ic_grass_specie_agrostis_stolonifera,
                    p.g(
                            new GrassSlide(R.drawable.ic_agrotis_stolonifera_question_1, R.string.my_lawn_grass_species_agrostis_stolonifera_step1),
                            new GrassSlide(R.drawable.ic_agrotis_stolonifera_question_2, R.string.my_lawn_grass_species_agrostis_stolonifera_step2),
                            new GrassSlide(R.drawable.ic_agrotis_stolonifera_question_3, R.string.my_lawn_grass_species_agrostis_stolonifera_step3),
                            new GrassSlide(R.drawable.ic_agrotis_stolonifera_question_4, R.string.my_lawn_grass_species_agrostis_stolonifera_step4),
                            new GrassSlide(R.drawable.ic_agrotis_stolonifera_question_5, R.string.my_lawn_grass_species_agrostis_stolonifera_last_step)
                    ),
                    AutoScheduleSettings.GrassType.AGROSTIS_STOLONIFERA
            ),

            new GrassSpecie(
                    5,
                    R.string.my_lawn_grass_species_mixed_species_name,
                    null,
                    false,
                    R.drawable.ic_grass_specie_mixed,
                    null,
                    AutoScheduleSettings.GrassType.MIXED_SPECIES,
                    44,
                    null
            )
    );

    /**
     * Returns the shared list itself rather than a copy. Because present is mutable, a setPresent
     * call on one of these entries is seen by every later caller. GrassSpecie.copy produces an
     * independent entry.
     */
    public static final List<GrassSpecie> getSpecies() {
        return species;
    }
}
