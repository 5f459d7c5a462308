// Stand-in for Iron's Spells' ICastData.
package io.redspace.ironsspellbooks.api.spells;

public interface ICastData {
}
