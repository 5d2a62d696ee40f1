package com.tencent.tbs.license.ppt;

/** Marks a container (such as a table cell) whose lines may break freely. */
public interface NodeKind {
}
