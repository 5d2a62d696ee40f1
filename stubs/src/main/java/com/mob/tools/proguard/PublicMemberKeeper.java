// Stands in for MobTech MobTools (com.mob.tools), which no public registry serves: a marker whose
// implementers keep their public members through code shrinking.
package com.mob.tools.proguard;

public interface PublicMemberKeeper {
}
