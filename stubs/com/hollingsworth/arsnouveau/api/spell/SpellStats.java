// Stand-in for Ars Nouveau's SpellStats: 1.0 of amplification per Amplify among the augments.
package com.hollingsworth.arsnouveau.api.spell;

import com.hollingsworth.arsnouveau.common.spell.augment.AugmentAmplify;

import java.util.List;

public record SpellStats(List<AbstractAugment> augments) {
    public double getAmpMultiplier() {
        return augments.stream().filter(AugmentAmplify.class::isInstance).count();
    }
}
