#!/usr/bin/env bash
# Splits the list of first-commit source files left out of the build (one path a line, from the
# repository root; '#' starts a comment) into one pattern file per source folder, for Ant's copy.
set -eu
list=$1 out=$2
mkdir -p "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep -v '^$' > "$out/excluded-all" || true
sed -n 's|^001_com/src/main/java/||p' "$out/excluded-all" > "$out/excluded-001"
sed -n 's|^002_tbs/src/main/java/||p' "$out/excluded-all" > "$out/excluded-002"
