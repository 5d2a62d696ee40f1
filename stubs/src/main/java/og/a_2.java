package og;

import ng.f_2;

/**
 * Stands in for the empty parser of DanmakuFlameMaster (obfuscated og.a): live comments are sent
 * one by one, so the source holds none.
 */
public class a_2 extends f_2 {
}
