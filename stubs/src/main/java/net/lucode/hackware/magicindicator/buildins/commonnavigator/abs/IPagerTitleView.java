// Stand-in for hackware's MagicIndicator (net.lucode.hackware.magicindicator), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab's title, told when its tab is (de)selected.
 */
public interface IPagerTitleView {
    /**
     * The library's interface also has onEnter and onLeave for paging.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
