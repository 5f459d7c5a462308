// Stand-in for Ars Nouveau's AbstractAugment.
package com.hollingsworth.arsnouveau.api.spell;

public abstract class AbstractAugment {
}
