/*
 * Defines attribute sets as public static int arrays, each paired with int fields whose value N is
 * a position in that array, so a reader picks a set and then indexes it with one of its attrN
 * fields. Every array is in strictly ascending order with no repeated value. Several arrays hold
 * identical contents under different names, and the larger families nest: each 42-entry set is
 * contained in each 53-entry set, which is contained in each 62-entry set, so one value sits at a
 * different position in each family. There are no methods; all state is set when the class
 * initializes, and the class never writes to it afterwards.
 */
package cn.bratetia.android.widget;

// Attribute sets of the library's styleables, each followed by the index of every attribute within its set.
public final class R$styleable {
    /**
     * Twenty-two ascending entries, addressed by SwipeBackLayout_attr0 through
     * SwipeBackLayout_attr21. The values rise by one from 2130968669 to 2130968684, then skip
     * 2130968685 and run on from 2130968686 to 2130968691. So value and index keep a fixed offset
     * only up to index 15: SwipeBackLayout_attr15 reads 2130968684, but SwipeBackLayout_attr16
     * reads 2130968686, not 2130968685. Code that computed an entry as first value plus index
     * would go astray from index 16 on, so read entries through the array.
     */
    public static int[] SwipeBackLayout = {2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691};
    /**
     * No initializer, so Java gives this static int its default of 0, the first position; it reads
     * 2130968669. The same default applies to every attr0 field in this class.
     */
    public static int SwipeBackLayout_attr0;
    public static int SwipeBackLayout_attr1 = 1;
    public static int SwipeBackLayout_attr2 = 2;
    public static int SwipeBackLayout_attr3 = 3;
    public static int SwipeBackLayout_attr4 = 4;
    public static int SwipeBackLayout_attr5 = 5;
    public static int SwipeBackLayout_attr6 = 6;
    /**
     * Holds 7, the eighth slot, which reads 2130968676; indices 0 through 15 still follow first
     * value plus index.
     */
    public static int SwipeBackLayout_attr7 = 7;
    public static int SwipeBackLayout_attr8 = 8;
    public static int SwipeBackLayout_attr9 = 9;
    public static int SwipeBackLayout_attr10 = 10;
    public static int SwipeBackLayout_attr11 = 11;
    public static int SwipeBackLayout_attr12 = 12;
    public static int SwipeBackLayout_attr13 = 13;
    public static int SwipeBackLayout_attr14 = 14;
    public static int SwipeBackLayout_attr15 = 15;
    /**
     * Index 16 is the first position past the skipped value, so it reads 2130968686 rather than
     * 2130968685.
     */
    public static int SwipeBackLayout_attr16 = 16;
    public static int SwipeBackLayout_attr17 = 17;
    public static int SwipeBackLayout_attr18 = 18;
    public static int SwipeBackLayout_attr19 = 19;
    public static int SwipeBackLayout_attr20 = 20;
    /**
     * The highest valid index, equal to SwipeBackLayout.length - 1, that is 22 - 1; any larger
     * index would throw ArrayIndexOutOfBoundsException when used on this array.
     */
    public static int SwipeBackLayout_attr21 = 21;

    /**
     * Four ascending entries with wide, uneven gaps between them, so no formula links index to
     * value. Styleable4_attr2 reads 2130968958. None of these four values appears in any other
     * array here, although Styleable55 starts with 2130968744 and 2130968745, which fall between
     * this set's first two entries.
     */
    public static int[] Styleable4 = {2130968743, 2130968746, 2130968958, 2130969132};
    /**
     * Defaults to 0 and reads 2130968743, this set's smallest value.
     */
    public static int Styleable4_attr0;
    public static int Styleable4_attr1 = 1;
    public static int Styleable4_attr2 = 2;
    /**
     * Last index, Styleable4.length - 1, reading 2130969132.
     */
    public static int Styleable4_attr3 = 3;

    /**
     * Fifty-five ascending entries made of short runs of consecutive values separated by jumps;
     * the longest runs are 2130970181 to 2130970190 and 2130970211 to 2130970225. Because the runs
     * break, the index of a value has to be found by scanning or by position: index 21 reads
     * 2130969700, index 30 reads 2130970181, and index 40 reads 2130970211.
     */
    public static int[] Styleable55 = {2130968744, 2130968745, 2130968931, 2130968932, 2130968933, 2130968934, 2130968954,
            2130969408, 2130969462, 2130969463, 2130969464, 2130969465, 2130969478, 2130969479, 2130969480, 2130969481,
            2130969488, 2130969489, 2130969490, 2130969574, 2130969575, 2130969700, 2130969701, 2130969702, 2130969703,
            2130969704, 2130969714, 2130969718, 2130969719, 2130969720, 2130970181, 2130970182, 2130970183, 2130970184,
            2130970185, 2130970186, 2130970187, 2130970188, 2130970189, 2130970190, 2130970211, 2130970212, 2130970213,
            2130970214, 2130970215, 2130970216, 2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222,
            2130970223, 2130970224, 2130970225};
    /**
     * Defaults to 0; reads 2130968744.
     */
    public static int Styleable55_attr0;
    public static int Styleable55_attr1 = 1;
    public static int Styleable55_attr2 = 2;
    public static int Styleable55_attr3 = 3;
    public static int Styleable55_attr4 = 4;
    public static int Styleable55_attr5 = 5;
    public static int Styleable55_attr6 = 6;
    /**
     * Index 6 reads 2130968954, the single value between the run that ends at index 5 and the jump
     * to 2130969408 at index 7.
     */
    public static int Styleable55_attr7 = 7;
    public static int Styleable55_attr8 = 8;
    public static int Styleable55_attr9 = 9;
    public static int Styleable55_attr10 = 10;
    public static int Styleable55_attr11 = 11;
    public static int Styleable55_attr12 = 12;
    public static int Styleable55_attr13 = 13;
    public static int Styleable55_attr14 = 14;
    public static int Styleable55_attr15 = 15;
    public static int Styleable55_attr16 = 16;
    public static int Styleable55_attr17 = 17;
    public static int Styleable55_attr18 = 18;
    public static int Styleable55_attr19 = 19;
    public static int Styleable55_attr20 = 20;
    public static int Styleable55_attr21 = 21;
    /**
     * Holds 23; counting through the runs, index 21 reads 2130969700, so index 23 reads
     * 2130969702.
     */
    public static int Styleable55_attr23 = 23;
    public static int Styleable55_attr24 = 24;
    public static int Styleable55_attr25 = 25;
    public static int Styleable55_attr26 = 26;
    public static int Styleable55_attr27 = 27;
    public static int Styleable55_attr28 = 28;
    public static int Styleable55_attr29 = 29;
    /**
     * Index 30 starts the run 2130970181 to 2130970190, so for indices 30 through 39 the value is
     * 2130970151 plus the index; index 30 gives 2130970181.
     */
    public static int Styleable55_attr30 = 30;
    public static int Styleable55_attr31 = 31;
    public static int Styleable55_attr32 = 32;
    public static int Styleable55_attr33 = 33;
    public static int Styleable55_attr34 = 34;
    public static int Styleable55_attr35 = 35;
    public static int Styleable55_attr36 = 36;
    public static int Styleable55_attr37 = 37;
    public static int Styleable55_attr38 = 38;
    public static int Styleable55_attr39 = 39;
    public static int Styleable55_attr40 = 40;
    /**
     * Index 41 reads 2130970212; from index 40 to the end the value is 2130970171 plus the index,
     * which gives 2130970225 at index 54.
     */
    public static int Styleable55_attr41 = 41;
    public static int Styleable55_attr42 = 42;
    public static int Styleable55_attr43 = 43;
    public static int Styleable55_attr44 = 44;
    public static int Styleable55_attr45 = 45;
    public static int Styleable55_attr46 = 46;
    public static int Styleable55_attr47 = 47;
    public static int Styleable55_attr48 = 48;
    public static int Styleable55_attr49 = 49;
    public static int Styleable55_attr50 = 50;
    public static int Styleable55_attr51 = 51;
    public static int Styleable55_attr52 = 52;
    public static int Styleable55_attr53 = 53;
    /**
     * Highest valid index, Styleable55.length - 1, that is 55 - 1; it reads 2130970225, the
     * largest value in this class.
     */
    public static int Styleable55_attr54 = 54;

    /**
     * Two entries only: Styleable2_attr0 reads 2130969533 and Styleable2_attr1 reads 2130969717.
     * Neither value appears in another array here.
     */
    public static int[] Styleable2 = {2130969533, 2130969717};
    /**
     * Defaults to 0, selecting 2130969533.
     */
    public static int Styleable2_attr0;
    public static int Styleable2_attr1 = 1;

    /**
     * Fifty-three ascending entries: the values of Styleable62 except nine, namely 2130969736
     * through 2130969741, 2130969759, 2130969767 and 2130969777. Leaving those out shifts later
     * values to lower indices, so an index from one family reads a different value in another. For
     * example 2130969742 is at index 4 here but at index 10 in Styleable62.
     */
    public static int[] Styleable53 = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969776, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
            2130969793};
    /**
     * Defaults to 0; reads 2130969727, which is also the first entry of every 42-, 53- and
     * 62-entry set, so only index 0 reads the same value in all three families.
     */
    public static int Styleable53_attr0;
    public static int Styleable53_attr1 = 1;
    public static int Styleable53_attr2 = 2;
    public static int Styleable53_attr3 = 3;
    /**
     * Index 4 reads 2130969742, where the run 2130969742 to 2130969758 begins at indices 4 through
     * 20.
     */
    public static int Styleable53_attr4 = 4;
    public static int Styleable53_attr5 = 5;
    public static int Styleable53_attr6 = 6;
    public static int Styleable53_attr7 = 7;
    public static int Styleable53_attr8 = 8;
    public static int Styleable53_attr9 = 9;
    public static int Styleable53_attr10 = 10;
    public static int Styleable53_attr11 = 11;
    public static int Styleable53_attr12 = 12;
    public static int Styleable53_attr13 = 13;
    public static int Styleable53_attr14 = 14;
    public static int Styleable53_attr15 = 15;
    public static int Styleable53_attr16 = 16;
    public static int Styleable53_attr17 = 17;
    public static int Styleable53_attr18 = 18;
    public static int Styleable53_attr19 = 19;
    public static int Styleable53_attr20 = 20;
    public static int Styleable53_attr21 = 21;
    /**
     * Index 20 reads 2130969758 and 2130969759 is not in this set, so index 22 reads 2130969761.
     * In Styleable62 that same value sits at index 29.
     */
    public static int Styleable53_attr22 = 22;
    public static int Styleable53_attr23 = 23;
    public static int Styleable53_attr24 = 24;
    public static int Styleable53_attr25 = 25;
    public static int Styleable53_attr26 = 26;
    public static int Styleable53_attr27 = 27;
    public static int Styleable53_attr28 = 28;
    public static int Styleable53_attr29 = 29;
    public static int Styleable53_attr30 = 30;
    public static int Styleable53_attr31 = 31;
    /**
     * Index 28 reads 2130969768 after the skipped 2130969767, so index 32 reads 2130969772.
     * Styleable42 agrees with this set through index 35, so index 32 reads 2130969772 there too.
     */
    public static int Styleable53_attr32 = 32;
    public static int Styleable53_attr33 = 33;
    public static int Styleable53_attr34 = 34;
    public static int Styleable53_attr35 = 35;
    public static int Styleable53_attr36 = 36;
    public static int Styleable53_attr37 = 37;
    public static int Styleable53_attr38 = 38;
    public static int Styleable53_attr39 = 39;
    public static int Styleable53_attr40 = 40;
    public static int Styleable53_attr41 = 41;
    public static int Styleable53_attr42 = 42;
    public static int Styleable53_attr43 = 43;
    public static int Styleable53_attr44 = 44;
    public static int Styleable53_attr45 = 45;
    public static int Styleable53_attr46 = 46;
    /**
     * Index 37 reads 2130969778 after the skipped 2130969777, so index 47 reads 2130969788. That
     * same value is at index 36 in Styleable42 and index 56 in Styleable62.
     */
    public static int Styleable53_attr47 = 47;
    public static int Styleable53_attr48 = 48;
    public static int Styleable53_attr49 = 49;
    public static int Styleable53_attr50 = 50;
    public static int Styleable53_attr51 = 51;
    /**
     * Last index, 53 - 1, reading 2130969793, the same final value as every 42- and 62-entry set.
     */
    public static int Styleable53_attr52 = 52;

    /**
     * Sixty-two ascending entries: 2130969727, then every value from 2130969733 through 2130969793
     * with no gaps. So for an index i from 1 to 61 the value is 2130969732 + i: index 1 gives
     * 2130969733 and index 61 gives 2130969793. Every 42- and 53-entry set is a subset of this
     * one, which is why their indices after index 3 point further along here.
     */
    public static int[] Styleable62 = {2130969727, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738,
            2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747,
            2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756,
            2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765,
            2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
            2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
            2130969793};
    /**
     * Defaults to 0; reads 2130969727, the one value that stands apart from the unbroken run that
     * follows.
     */
    public static int Styleable62_attr0;
    public static int Styleable62_attr1 = 1;
    public static int Styleable62_attr2 = 2;
    public static int Styleable62_attr3 = 3;
    /**
     * Index 4 reads 2130969736, a value no 42- or 53-entry set contains. Reading it requires an
     * index from this family.
     */
    public static int Styleable62_attr4 = 4;
    public static int Styleable62_attr5 = 5;
    public static int Styleable62_attr6 = 6;
    public static int Styleable62_attr7 = 7;
    public static int Styleable62_attr8 = 8;
    public static int Styleable62_attr9 = 9;
    /**
     * Index 10 reads 2130969742, which the 42- and 53-entry sets hold at index 4. So passing
     * Styleable53_attr4 where Styleable62_attr10 is meant would read 2130969736 here instead.
     */
    public static int Styleable62_attr10 = 10;
    public static int Styleable62_attr11 = 11;
    public static int Styleable62_attr12 = 12;
    public static int Styleable62_attr13 = 13;
    public static int Styleable62_attr14 = 14;
    public static int Styleable62_attr15 = 15;
    public static int Styleable62_attr16 = 16;
    public static int Styleable62_attr17 = 17;
    public static int Styleable62_attr18 = 18;
    public static int Styleable62_attr19 = 19;
    public static int Styleable62_attr20 = 20;
    public static int Styleable62_attr21 = 21;
    public static int Styleable62_attr22 = 22;
    public static int Styleable62_attr23 = 23;
    public static int Styleable62_attr24 = 24;
    public static int Styleable62_attr25 = 25;
    public static int Styleable62_attr26 = 26;
    public static int Styleable62_attr27 = 27;
    public static int Styleable62_attr28 = 28;
    public static int Styleable62_attr29 = 29;
    public static int Styleable62_attr30 = 30;
    public static int Styleable62_attr31 = 31;
    public static int Styleable62_attr32 = 32;
    public static int Styleable62_attr33 = 33;
    public static int Styleable62_attr34 = 34;
    public static int Styleable62_attr35 = 35;
    public static int Styleable62_attr36 = 36;
    public static int Styleable62_attr37 = 37;
    public static int Styleable62_attr38 = 38;
    public static int Styleable62_attr39 = 39;
    public static int Styleable62_attr40 = 40;
    public static int Styleable62_attr41 = 41;
    public static int Styleable62_attr42 = 42;
    public static int Styleable62_attr43 = 43;
    public static int Styleable62_attr44 = 44;
    public static int Styleable62_attr45 = 45;
    public static int Styleable62_attr46 = 46;
    public static int Styleable62_attr47 = 47;
    public static int Styleable62_attr48 = 48;
    public static int Styleable62_attr49 = 49;
    public static int Styleable62_attr50 = 50;
    public static int Styleable62_attr51 = 51;
    public static int Styleable62_attr52 = 52;
    public static int Styleable62_attr53 = 53;
    public static int Styleable62_attr54 = 54;
    public static int Styleable62_attr55 = 55;
    /**
     * Index 56 reads 2130969788, by 2130969732 + 56; the same value is at index 47 in Styleable53
     * and index 36 in Styleable42.
     */
    public static int Styleable62_attr56 = 56;
    public static int Styleable62_attr57 = 57;
    public static int Styleable62_attr58 = 58;
    public static int Styleable62_attr59 = 59;
    public static int Styleable62_attr60 = 60;
    /**
     * Last index, 62 - 1, giving 2130969732 + 61 = 2130969793.
     */
    public static int Styleable62_attr61 = 61;

    /**
     * Forty-two ascending entries: the values of Styleable53 except eleven, namely 2130969776 and
     * 2130969778 through 2130969787. The first 36 entries, indices 0 through 35, match Styleable53
     * exactly. After index 35 the indices diverge by eleven: this set's index k reads what
     * Styleable53 holds at k + 11.
     */
    public static int[] Styleable42 = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42_attr0;
    public static int Styleable42_attr1 = 1;
    public static int Styleable42_attr2 = 2;
    public static int Styleable42_attr3 = 3;
    public static int Styleable42_attr4 = 4;
    public static int Styleable42_attr5 = 5;
    public static int Styleable42_attr6 = 6;
    public static int Styleable42_attr7 = 7;
    public static int Styleable42_attr8 = 8;
    public static int Styleable42_attr9 = 9;
    public static int Styleable42_attr10 = 10;
    public static int Styleable42_attr11 = 11;
    public static int Styleable42_attr12 = 12;
    public static int Styleable42_attr13 = 13;
    public static int Styleable42_attr14 = 14;
    public static int Styleable42_attr15 = 15;
    public static int Styleable42_attr16 = 16;
    public static int Styleable42_attr17 = 17;
    public static int Styleable42_attr18 = 18;
    public static int Styleable42_attr19 = 19;
    public static int Styleable42_attr20 = 20;
    public static int Styleable42_attr21 = 21;
    public static int Styleable42_attr22 = 22;
    public static int Styleable42_attr23 = 23;
    public static int Styleable42_attr24 = 24;
    public static int Styleable42_attr25 = 25;
    public static int Styleable42_attr26 = 26;
    public static int Styleable42_attr27 = 27;
    public static int Styleable42_attr28 = 28;
    public static int Styleable42_attr29 = 29;
    public static int Styleable42_attr30 = 30;
    public static int Styleable42_attr31 = 31;
    public static int Styleable42_attr32 = 32;
    public static int Styleable42_attr33 = 33;
    public static int Styleable42_attr34 = 34;
    /**
     * Index 35 reads 2130969775, the last value this set shares position-for-position with
     * Styleable53.
     */
    public static int Styleable42_attr35 = 35;
    /**
     * Index 36 reads 2130969788, which Styleable53 holds at index 47 (36 + 11) and Styleable62 at
     * index 56.
     */
    public static int Styleable42_attr36 = 36;
    public static int Styleable42_attr37 = 37;
    public static int Styleable42_attr38 = 38;
    public static int Styleable42_attr39 = 39;
    public static int Styleable42_attr40 = 40;
    /**
     * Last index, 42 - 1, reading 2130969793.
     */
    public static int Styleable42_attr41 = 41;

    /**
     * The same 53 values in the same order as Styleable53, but its own array object, created by
     * its own initializer. Because the contents are equal, any Styleable53 index reads the same
     * value here. Because the objects differ, a write into one is not seen through the other, and
     * Styleable53 == Styleable53Second is false while Arrays.equals on the two returns true.
     */
    public static int[] Styleable53Second = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969776, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
            2130969793};
    /**
     * Defaults to 0, reading 2130969727 as in Styleable53.
     */
    public static int Styleable53Second_attr0;
    public static int Styleable53Second_attr1 = 1;
    public static int Styleable53Second_attr2 = 2;
    public static int Styleable53Second_attr3 = 3;
    public static int Styleable53Second_attr4 = 4;
    public static int Styleable53Second_attr5 = 5;
    public static int Styleable53Second_attr6 = 6;
    public static int Styleable53Second_attr7 = 7;
    public static int Styleable53Second_attr8 = 8;
    public static int Styleable53Second_attr9 = 9;
    public static int Styleable53Second_attr10 = 10;
    public static int Styleable53Second_attr11 = 11;
    public static int Styleable53Second_attr12 = 12;
    public static int Styleable53Second_attr13 = 13;
    public static int Styleable53Second_attr14 = 14;
    public static int Styleable53Second_attr15 = 15;
    public static int Styleable53Second_attr16 = 16;
    public static int Styleable53Second_attr17 = 17;
    public static int Styleable53Second_attr18 = 18;
    public static int Styleable53Second_attr19 = 19;
    public static int Styleable53Second_attr20 = 20;
    public static int Styleable53Second_attr21 = 21;
    public static int Styleable53Second_attr22 = 22;
    public static int Styleable53Second_attr23 = 23;
    public static int Styleable53Second_attr24 = 24;
    public static int Styleable53Second_attr25 = 25;
    /**
     * Index 26 reads 2130969764, the same as Styleable53_attr26, since the two arrays hold equal
     * contents.
     */
    public static int Styleable53Second_attr26 = 26;
    public static int Styleable53Second_attr27 = 27;
    public static int Styleable53Second_attr28 = 28;
    public static int Styleable53Second_attr29 = 29;
    public static int Styleable53Second_attr30 = 30;
    public static int Styleable53Second_attr31 = 31;
    public static int Styleable53Second_attr32 = 32;
    public static int Styleable53Second_attr33 = 33;
    public static int Styleable53Second_attr34 = 34;
    public static int Styleable53Second_attr35 = 35;
    public static int Styleable53Second_attr36 = 36;
    public static int Styleable53Second_attr37 = 37;
    public static int Styleable53Second_attr38 = 38;
    public static int Styleable53Second_attr39 = 39;
    public static int Styleable53Second_attr40 = 40;
    public static int Styleable53Second_attr41 = 41;
    public static int Styleable53Second_attr42 = 42;
    public static int Styleable53Second_attr43 = 43;
    public static int Styleable53Second_attr44 = 44;
    public static int Styleable53Second_attr45 = 45;
    public static int Styleable53Second_attr46 = 46;
    public static int Styleable53Second_attr47 = 47;
    public static int Styleable53Second_attr48 = 48;
    public static int Styleable53Second_attr49 = 49;
    public static int Styleable53Second_attr50 = 50;
    public static int Styleable53Second_attr51 = 51;
    /**
     * Last index, 52, reading 2130969793.
     */
    public static int Styleable53Second_attr52 = 52;

    /**
     * Same 42 values in the same order as Styleable42, held in a separate array. Since none of
     * these fields is final, any code can assign another array to this field or overwrite an entry
     * at runtime, and every later reader then sees the change. Styleable42 and the other 42-entry
     * sets keep their own values.
     */
    public static int[] Styleable42Second = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Second_attr0;
    public static int Styleable42Second_attr1 = 1;
    public static int Styleable42Second_attr2 = 2;
    public static int Styleable42Second_attr3 = 3;
    public static int Styleable42Second_attr4 = 4;
    public static int Styleable42Second_attr5 = 5;
    public static int Styleable42Second_attr6 = 6;
    public static int Styleable42Second_attr7 = 7;
    public static int Styleable42Second_attr8 = 8;
    public static int Styleable42Second_attr9 = 9;
    public static int Styleable42Second_attr10 = 10;
    public static int Styleable42Second_attr11 = 11;
    public static int Styleable42Second_attr12 = 12;
    public static int Styleable42Second_attr13 = 13;
    public static int Styleable42Second_attr14 = 14;
    public static int Styleable42Second_attr15 = 15;
    public static int Styleable42Second_attr16 = 16;
    public static int Styleable42Second_attr17 = 17;
    public static int Styleable42Second_attr18 = 18;
    public static int Styleable42Second_attr19 = 19;
    public static int Styleable42Second_attr20 = 20;
    public static int Styleable42Second_attr21 = 21;
    public static int Styleable42Second_attr22 = 22;
    public static int Styleable42Second_attr23 = 23;
    public static int Styleable42Second_attr24 = 24;
    public static int Styleable42Second_attr25 = 25;
    public static int Styleable42Second_attr26 = 26;
    public static int Styleable42Second_attr27 = 27;
    public static int Styleable42Second_attr28 = 28;
    public static int Styleable42Second_attr29 = 29;
    public static int Styleable42Second_attr30 = 30;
    public static int Styleable42Second_attr31 = 31;
    public static int Styleable42Second_attr32 = 32;
    public static int Styleable42Second_attr33 = 33;
    public static int Styleable42Second_attr34 = 34;
    public static int Styleable42Second_attr35 = 35;
    public static int Styleable42Second_attr36 = 36;
    public static int Styleable42Second_attr37 = 37;
    public static int Styleable42Second_attr38 = 38;
    public static int Styleable42Second_attr39 = 39;
    public static int Styleable42Second_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Second_attr41 = 41;

    /**
     * Another 42-entry set equal in content to Styleable42. Because the values ascend with no
     * repeats, Arrays.binarySearch can find a value's index: searching this array for 2130969788
     * returns 36, and searching it for 2130969776, which it does not contain, returns a negative
     * number.
     */
    public static int[] Styleable42Third = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Third_attr0;
    public static int Styleable42Third_attr1 = 1;
    public static int Styleable42Third_attr2 = 2;
    public static int Styleable42Third_attr3 = 3;
    public static int Styleable42Third_attr4 = 4;
    public static int Styleable42Third_attr5 = 5;
    public static int Styleable42Third_attr6 = 6;
    public static int Styleable42Third_attr7 = 7;
    public static int Styleable42Third_attr8 = 8;
    public static int Styleable42Third_attr9 = 9;
    public static int Styleable42Third_attr10 = 10;
    public static int Styleable42Third_attr11 = 11;
    public static int Styleable42Third_attr12 = 12;
    public static int Styleable42Third_attr13 = 13;
    public static int Styleable42Third_attr14 = 14;
    public static int Styleable42Third_attr15 = 15;
    public static int Styleable42Third_attr16 = 16;
    public static int Styleable42Third_attr17 = 17;
    public static int Styleable42Third_attr18 = 18;
    public static int Styleable42Third_attr19 = 19;
    public static int Styleable42Third_attr20 = 20;
    public static int Styleable42Third_attr21 = 21;
    public static int Styleable42Third_attr22 = 22;
    public static int Styleable42Third_attr23 = 23;
    public static int Styleable42Third_attr24 = 24;
    public static int Styleable42Third_attr25 = 25;
    public static int Styleable42Third_attr26 = 26;
    public static int Styleable42Third_attr27 = 27;
    public static int Styleable42Third_attr28 = 28;
    /**
     * Index 29 reads 2130969769, one past index 28's 2130969768.
     */
    public static int Styleable42Third_attr29 = 29;
    public static int Styleable42Third_attr30 = 30;
    public static int Styleable42Third_attr31 = 31;
    public static int Styleable42Third_attr32 = 32;
    public static int Styleable42Third_attr33 = 33;
    public static int Styleable42Third_attr34 = 34;
    public static int Styleable42Third_attr35 = 35;
    public static int Styleable42Third_attr36 = 36;
    public static int Styleable42Third_attr37 = 37;
    public static int Styleable42Third_attr38 = 38;
    public static int Styleable42Third_attr39 = 39;
    public static int Styleable42Third_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Third_attr41 = 41;

    /**
     * Another 42-entry set equal in content to Styleable42, with its own index fields. The index
     * fields of every 42-entry set hold the same numbers, so any of them selects the same value
     * from any of these arrays.
     */
    public static int[] Styleable42Fourth = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Fourth_attr0;
    public static int Styleable42Fourth_attr1 = 1;
    public static int Styleable42Fourth_attr2 = 2;
    public static int Styleable42Fourth_attr3 = 3;
    public static int Styleable42Fourth_attr4 = 4;
    public static int Styleable42Fourth_attr5 = 5;
    public static int Styleable42Fourth_attr6 = 6;
    public static int Styleable42Fourth_attr7 = 7;
    public static int Styleable42Fourth_attr8 = 8;
    public static int Styleable42Fourth_attr9 = 9;
    public static int Styleable42Fourth_attr10 = 10;
    public static int Styleable42Fourth_attr11 = 11;
    public static int Styleable42Fourth_attr12 = 12;
    public static int Styleable42Fourth_attr13 = 13;
    public static int Styleable42Fourth_attr14 = 14;
    public static int Styleable42Fourth_attr15 = 15;
    public static int Styleable42Fourth_attr16 = 16;
    public static int Styleable42Fourth_attr17 = 17;
    public static int Styleable42Fourth_attr18 = 18;
    public static int Styleable42Fourth_attr19 = 19;
    public static int Styleable42Fourth_attr20 = 20;
    public static int Styleable42Fourth_attr21 = 21;
    public static int Styleable42Fourth_attr22 = 22;
    public static int Styleable42Fourth_attr23 = 23;
    public static int Styleable42Fourth_attr24 = 24;
    public static int Styleable42Fourth_attr25 = 25;
    public static int Styleable42Fourth_attr26 = 26;
    public static int Styleable42Fourth_attr27 = 27;
    public static int Styleable42Fourth_attr28 = 28;
    public static int Styleable42Fourth_attr29 = 29;
    public static int Styleable42Fourth_attr30 = 30;
    public static int Styleable42Fourth_attr31 = 31;
    public static int Styleable42Fourth_attr32 = 32;
    public static int Styleable42Fourth_attr33 = 33;
    public static int Styleable42Fourth_attr34 = 34;
    /**
     * Index 35 reads 2130969775. The next entry, 2130969788, is twelve values higher, so adding
     * one to a value does not give the next entry here.
     */
    public static int Styleable42Fourth_attr35 = 35;
    public static int Styleable42Fourth_attr36 = 36;
    public static int Styleable42Fourth_attr37 = 37;
    public static int Styleable42Fourth_attr38 = 38;
    public static int Styleable42Fourth_attr39 = 39;
    public static int Styleable42Fourth_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Fourth_attr41 = 41;

    /**
     * The same 62 values as Styleable62, unbroken from 2130969733 onward, so for index i from 1 to
     * 61 the value is again 2130969732 + i. It is its own array, so the rule about separate
     * objects and == made for Styleable53Second applies to this pair too.
     */
    public static int[] Styleable62Second = {2130969727, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738,
            2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747,
            2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756,
            2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765,
            2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
            2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
            2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable62Second_attr0;
    public static int Styleable62Second_attr1 = 1;
    public static int Styleable62Second_attr2 = 2;
    public static int Styleable62Second_attr3 = 3;
    public static int Styleable62Second_attr4 = 4;
    public static int Styleable62Second_attr5 = 5;
    public static int Styleable62Second_attr6 = 6;
    public static int Styleable62Second_attr7 = 7;
    public static int Styleable62Second_attr8 = 8;
    public static int Styleable62Second_attr9 = 9;
    public static int Styleable62Second_attr10 = 10;
    public static int Styleable62Second_attr11 = 11;
    public static int Styleable62Second_attr12 = 12;
    public static int Styleable62Second_attr13 = 13;
    public static int Styleable62Second_attr14 = 14;
    public static int Styleable62Second_attr15 = 15;
    public static int Styleable62Second_attr16 = 16;
    public static int Styleable62Second_attr17 = 17;
    public static int Styleable62Second_attr18 = 18;
    public static int Styleable62Second_attr19 = 19;
    public static int Styleable62Second_attr20 = 20;
    public static int Styleable62Second_attr21 = 21;
    public static int Styleable62Second_attr22 = 22;
    public static int Styleable62Second_attr23 = 23;
    public static int Styleable62Second_attr24 = 24;
    public static int Styleable62Second_attr25 = 25;
    public static int Styleable62Second_attr26 = 26;
    public static int Styleable62Second_attr27 = 27;
    public static int Styleable62Second_attr28 = 28;
    public static int Styleable62Second_attr29 = 29;
    /**
     * Index 30 gives 2130969732 + 30 = 2130969762, which the 42- and 53-entry sets hold at index
     * 23.
     */
    public static int Styleable62Second_attr30 = 30;
    public static int Styleable62Second_attr31 = 31;
    public static int Styleable62Second_attr32 = 32;
    public static int Styleable62Second_attr33 = 33;
    public static int Styleable62Second_attr34 = 34;
    public static int Styleable62Second_attr35 = 35;
    public static int Styleable62Second_attr36 = 36;
    public static int Styleable62Second_attr37 = 37;
    public static int Styleable62Second_attr38 = 38;
    public static int Styleable62Second_attr39 = 39;
    public static int Styleable62Second_attr40 = 40;
    public static int Styleable62Second_attr41 = 41;
    public static int Styleable62Second_attr42 = 42;
    public static int Styleable62Second_attr43 = 43;
    public static int Styleable62Second_attr44 = 44;
    public static int Styleable62Second_attr45 = 45;
    public static int Styleable62Second_attr46 = 46;
    public static int Styleable62Second_attr47 = 47;
    public static int Styleable62Second_attr48 = 48;
    public static int Styleable62Second_attr49 = 49;
    public static int Styleable62Second_attr50 = 50;
    public static int Styleable62Second_attr51 = 51;
    public static int Styleable62Second_attr52 = 52;
    public static int Styleable62Second_attr53 = 53;
    public static int Styleable62Second_attr54 = 54;
    public static int Styleable62Second_attr55 = 55;
    public static int Styleable62Second_attr56 = 56;
    public static int Styleable62Second_attr57 = 57;
    public static int Styleable62Second_attr58 = 58;
    public static int Styleable62Second_attr59 = 59;
    public static int Styleable62Second_attr60 = 60;
    /**
     * Last index, 61, reading 2130969793.
     */
    public static int Styleable62Second_attr61 = 61;

    /**
     * Another 42-entry set equal in content to Styleable42. The index fields are static but not
     * final, so they are not compile-time constants; a switch statement cannot use them as case
     * labels, and each use reads the field's current value at runtime.
     */
    public static int[] Styleable42Fifth = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Fifth_attr0;
    public static int Styleable42Fifth_attr1 = 1;
    public static int Styleable42Fifth_attr2 = 2;
    public static int Styleable42Fifth_attr3 = 3;
    public static int Styleable42Fifth_attr4 = 4;
    public static int Styleable42Fifth_attr5 = 5;
    public static int Styleable42Fifth_attr6 = 6;
    public static int Styleable42Fifth_attr7 = 7;
    public static int Styleable42Fifth_attr8 = 8;
    public static int Styleable42Fifth_attr9 = 9;
    public static int Styleable42Fifth_attr10 = 10;
    public static int Styleable42Fifth_attr11 = 11;
    public static int Styleable42Fifth_attr12 = 12;
    public static int Styleable42Fifth_attr13 = 13;
    public static int Styleable42Fifth_attr14 = 14;
    public static int Styleable42Fifth_attr15 = 15;
    public static int Styleable42Fifth_attr16 = 16;
    public static int Styleable42Fifth_attr17 = 17;
    public static int Styleable42Fifth_attr18 = 18;
    public static int Styleable42Fifth_attr19 = 19;
    public static int Styleable42Fifth_attr20 = 20;
    public static int Styleable42Fifth_attr21 = 21;
    /**
     * Index 22 reads 2130969761, as in every 42- and 53-entry set, because 2130969759 is skipped
     * after index 20.
     */
    public static int Styleable42Fifth_attr22 = 22;
    public static int Styleable42Fifth_attr23 = 23;
    public static int Styleable42Fifth_attr24 = 24;
    public static int Styleable42Fifth_attr25 = 25;
    public static int Styleable42Fifth_attr26 = 26;
    public static int Styleable42Fifth_attr27 = 27;
    public static int Styleable42Fifth_attr28 = 28;
    public static int Styleable42Fifth_attr29 = 29;
    public static int Styleable42Fifth_attr30 = 30;
    public static int Styleable42Fifth_attr31 = 31;
    public static int Styleable42Fifth_attr32 = 32;
    public static int Styleable42Fifth_attr33 = 33;
    public static int Styleable42Fifth_attr34 = 34;
    public static int Styleable42Fifth_attr35 = 35;
    public static int Styleable42Fifth_attr36 = 36;
    public static int Styleable42Fifth_attr37 = 37;
    public static int Styleable42Fifth_attr38 = 38;
    public static int Styleable42Fifth_attr39 = 39;
    public static int Styleable42Fifth_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Fifth_attr41 = 41;

    /**
     * Another 42-entry set equal in content to Styleable42. Its length is 42, so
     * Styleable42Sixth_attr41 is the largest index that stays in bounds.
     */
    public static int[] Styleable42Sixth = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Sixth_attr0;
    public static int Styleable42Sixth_attr1 = 1;
    public static int Styleable42Sixth_attr2 = 2;
    public static int Styleable42Sixth_attr3 = 3;
    public static int Styleable42Sixth_attr4 = 4;
    public static int Styleable42Sixth_attr5 = 5;
    public static int Styleable42Sixth_attr6 = 6;
    public static int Styleable42Sixth_attr7 = 7;
    public static int Styleable42Sixth_attr8 = 8;
    public static int Styleable42Sixth_attr9 = 9;
    public static int Styleable42Sixth_attr10 = 10;
    public static int Styleable42Sixth_attr11 = 11;
    public static int Styleable42Sixth_attr12 = 12;
    public static int Styleable42Sixth_attr13 = 13;
    public static int Styleable42Sixth_attr14 = 14;
    public static int Styleable42Sixth_attr15 = 15;
    public static int Styleable42Sixth_attr16 = 16;
    public static int Styleable42Sixth_attr17 = 17;
    public static int Styleable42Sixth_attr18 = 18;
    public static int Styleable42Sixth_attr19 = 19;
    public static int Styleable42Sixth_attr20 = 20;
    public static int Styleable42Sixth_attr21 = 21;
    public static int Styleable42Sixth_attr22 = 22;
    public static int Styleable42Sixth_attr23 = 23;
    public static int Styleable42Sixth_attr24 = 24;
    public static int Styleable42Sixth_attr25 = 25;
    public static int Styleable42Sixth_attr26 = 26;
    public static int Styleable42Sixth_attr27 = 27;
    public static int Styleable42Sixth_attr28 = 28;
    public static int Styleable42Sixth_attr29 = 29;
    public static int Styleable42Sixth_attr30 = 30;
    /**
     * Index 31 reads 2130969771, since the run from index 28 starts at 2130969768.
     */
    public static int Styleable42Sixth_attr31 = 31;
    public static int Styleable42Sixth_attr32 = 32;
    public static int Styleable42Sixth_attr33 = 33;
    public static int Styleable42Sixth_attr34 = 34;
    public static int Styleable42Sixth_attr35 = 35;
    public static int Styleable42Sixth_attr36 = 36;
    public static int Styleable42Sixth_attr37 = 37;
    public static int Styleable42Sixth_attr38 = 38;
    public static int Styleable42Sixth_attr39 = 39;
    public static int Styleable42Sixth_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Sixth_attr41 = 41;

    /**
     * Another 42-entry set equal in content to Styleable42. Sorting or otherwise reordering its
     * entries would leave the index fields pointing at different values, since each field is a
     * fixed position and not a search.
     */
    public static int[] Styleable42Seventh = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Seventh_attr0;
    public static int Styleable42Seventh_attr1 = 1;
    public static int Styleable42Seventh_attr2 = 2;
    public static int Styleable42Seventh_attr3 = 3;
    public static int Styleable42Seventh_attr4 = 4;
    public static int Styleable42Seventh_attr5 = 5;
    public static int Styleable42Seventh_attr6 = 6;
    public static int Styleable42Seventh_attr7 = 7;
    public static int Styleable42Seventh_attr8 = 8;
    public static int Styleable42Seventh_attr9 = 9;
    public static int Styleable42Seventh_attr10 = 10;
    public static int Styleable42Seventh_attr11 = 11;
    public static int Styleable42Seventh_attr12 = 12;
    public static int Styleable42Seventh_attr13 = 13;
    public static int Styleable42Seventh_attr14 = 14;
    public static int Styleable42Seventh_attr15 = 15;
    public static int Styleable42Seventh_attr16 = 16;
    public static int Styleable42Seventh_attr17 = 17;
    public static int Styleable42Seventh_attr18 = 18;
    public static int Styleable42Seventh_attr19 = 19;
    public static int Styleable42Seventh_attr20 = 20;
    public static int Styleable42Seventh_attr21 = 21;
    public static int Styleable42Seventh_attr22 = 22;
    public static int Styleable42Seventh_attr23 = 23;
    public static int Styleable42Seventh_attr24 = 24;
    public static int Styleable42Seventh_attr25 = 25;
    public static int Styleable42Seventh_attr26 = 26;
    public static int Styleable42Seventh_attr27 = 27;
    public static int Styleable42Seventh_attr28 = 28;
    public static int Styleable42Seventh_attr29 = 29;
    public static int Styleable42Seventh_attr30 = 30;
    public static int Styleable42Seventh_attr31 = 31;
    public static int Styleable42Seventh_attr32 = 32;
    public static int Styleable42Seventh_attr33 = 33;
    public static int Styleable42Seventh_attr34 = 34;
    public static int Styleable42Seventh_attr35 = 35;
    /**
     * Index 36 reads 2130969788, the first value after the eleven-value gap shared by all 42-entry
     * sets.
     */
    public static int Styleable42Seventh_attr36 = 36;
    public static int Styleable42Seventh_attr37 = 37;
    public static int Styleable42Seventh_attr38 = 38;
    public static int Styleable42Seventh_attr39 = 39;
    public static int Styleable42Seventh_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Seventh_attr41 = 41;

    /**
     * The third array with exactly the 53 values of Styleable53 in the same order; it shares that
     * set's index positions, for example index 47 reads 2130969788.
     */
    public static int[] Styleable53Third = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969776, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792,
            2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable53Third_attr0;
    public static int Styleable53Third_attr1 = 1;
    public static int Styleable53Third_attr2 = 2;
    public static int Styleable53Third_attr3 = 3;
    public static int Styleable53Third_attr4 = 4;
    public static int Styleable53Third_attr5 = 5;
    public static int Styleable53Third_attr6 = 6;
    public static int Styleable53Third_attr7 = 7;
    public static int Styleable53Third_attr8 = 8;
    public static int Styleable53Third_attr9 = 9;
    public static int Styleable53Third_attr10 = 10;
    public static int Styleable53Third_attr11 = 11;
    public static int Styleable53Third_attr12 = 12;
    public static int Styleable53Third_attr13 = 13;
    public static int Styleable53Third_attr14 = 14;
    public static int Styleable53Third_attr15 = 15;
    public static int Styleable53Third_attr16 = 16;
    public static int Styleable53Third_attr17 = 17;
    public static int Styleable53Third_attr18 = 18;
    public static int Styleable53Third_attr19 = 19;
    public static int Styleable53Third_attr20 = 20;
    public static int Styleable53Third_attr21 = 21;
    public static int Styleable53Third_attr22 = 22;
    public static int Styleable53Third_attr23 = 23;
    public static int Styleable53Third_attr24 = 24;
    public static int Styleable53Third_attr25 = 25;
    public static int Styleable53Third_attr26 = 26;
    public static int Styleable53Third_attr27 = 27;
    public static int Styleable53Third_attr28 = 28;
    public static int Styleable53Third_attr29 = 29;
    public static int Styleable53Third_attr30 = 30;
    public static int Styleable53Third_attr31 = 31;
    public static int Styleable53Third_attr32 = 32;
    public static int Styleable53Third_attr33 = 33;
    public static int Styleable53Third_attr34 = 34;
    public static int Styleable53Third_attr35 = 35;
    /**
     * Index 36 reads 2130969776, a value this family has but no 42-entry set does; there, index 36
     * reads 2130969788 instead.
     */
    public static int Styleable53Third_attr36 = 36;
    public static int Styleable53Third_attr37 = 37;
    public static int Styleable53Third_attr38 = 38;
    public static int Styleable53Third_attr39 = 39;
    public static int Styleable53Third_attr40 = 40;
    public static int Styleable53Third_attr41 = 41;
    public static int Styleable53Third_attr42 = 42;
    public static int Styleable53Third_attr43 = 43;
    public static int Styleable53Third_attr44 = 44;
    public static int Styleable53Third_attr45 = 45;
    public static int Styleable53Third_attr46 = 46;
    public static int Styleable53Third_attr47 = 47;
    public static int Styleable53Third_attr48 = 48;
    public static int Styleable53Third_attr49 = 49;
    public static int Styleable53Third_attr50 = 50;
    public static int Styleable53Third_attr51 = 51;
    /**
     * Last index, 52, reading 2130969793.
     */
    public static int Styleable53Third_attr52 = 52;

    /**
     * The last 42-entry set, equal in content to Styleable42; index 4 reads 2130969742 and index
     * 36 reads 2130969788, as in every set of that family.
     */
    public static int[] Styleable42Eighth = {2130969727, 2130969733, 2130969734, 2130969735, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969761, 2130969762, 2130969763,
            2130969764, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
    /**
     * Defaults to 0, reading 2130969727.
     */
    public static int Styleable42Eighth_attr0;
    public static int Styleable42Eighth_attr1 = 1;
    public static int Styleable42Eighth_attr2 = 2;
    public static int Styleable42Eighth_attr3 = 3;
    public static int Styleable42Eighth_attr4 = 4;
    public static int Styleable42Eighth_attr5 = 5;
    public static int Styleable42Eighth_attr6 = 6;
    public static int Styleable42Eighth_attr7 = 7;
    public static int Styleable42Eighth_attr8 = 8;
    public static int Styleable42Eighth_attr9 = 9;
    public static int Styleable42Eighth_attr10 = 10;
    public static int Styleable42Eighth_attr11 = 11;
    public static int Styleable42Eighth_attr12 = 12;
    public static int Styleable42Eighth_attr13 = 13;
    public static int Styleable42Eighth_attr14 = 14;
    public static int Styleable42Eighth_attr15 = 15;
    public static int Styleable42Eighth_attr16 = 16;
    public static int Styleable42Eighth_attr17 = 17;
    public static int Styleable42Eighth_attr18 = 18;
    public static int Styleable42Eighth_attr19 = 19;
    public static int Styleable42Eighth_attr20 = 20;
    public static int Styleable42Eighth_attr21 = 21;
    public static int Styleable42Eighth_attr22 = 22;
    public static int Styleable42Eighth_attr23 = 23;
    public static int Styleable42Eighth_attr24 = 24;
    public static int Styleable42Eighth_attr25 = 25;
    public static int Styleable42Eighth_attr26 = 26;
    public static int Styleable42Eighth_attr27 = 27;
    public static int Styleable42Eighth_attr28 = 28;
    public static int Styleable42Eighth_attr29 = 29;
    public static int Styleable42Eighth_attr30 = 30;
    public static int Styleable42Eighth_attr31 = 31;
    public static int Styleable42Eighth_attr32 = 32;
    public static int Styleable42Eighth_attr33 = 33;
    public static int Styleable42Eighth_attr34 = 34;
    public static int Styleable42Eighth_attr35 = 35;
    public static int Styleable42Eighth_attr36 = 36;
    public static int Styleable42Eighth_attr37 = 37;
    public static int Styleable42Eighth_attr38 = 38;
    public static int Styleable42Eighth_attr39 = 39;
    public static int Styleable42Eighth_attr40 = 40;
    /**
     * Last index, 41, reading 2130969793.
     */
    public static int Styleable42Eighth_attr41 = 41;

    /**
     * Nine consecutive values from 2130970166 through 2130970174, so index i reads 2130970166 + i;
     * Styleable9_attr5 reads 2130970171. This run sits just below Styleable55's run that starts at
     * 2130970181, but the two arrays share no value.
     */
    public static int[] Styleable9 = {2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172,
            2130970173, 2130970174};
    /**
     * Defaults to 0, reading 2130970166.
     */
    public static int Styleable9_attr0;
    public static int Styleable9_attr1 = 1;
    public static int Styleable9_attr2 = 2;
    public static int Styleable9_attr3 = 3;
    public static int Styleable9_attr4 = 4;
    public static int Styleable9_attr5 = 5;
    public static int Styleable9_attr6 = 6;
    public static int Styleable9_attr7 = 7;
    /**
     * Last index, Styleable9.length - 1, reading 2130970166 + 8 = 2130970174.
     */
    public static int Styleable9_attr8 = 8;
}
