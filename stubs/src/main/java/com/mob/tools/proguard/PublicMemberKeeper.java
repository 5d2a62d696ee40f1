package com.mob.tools.proguard;

/**
 * Stands in for MobSDK's marker interface of the same name: classes that implement it keep their
 * public members through obfuscation. It has no members.
 */
public interface PublicMemberKeeper {
}
