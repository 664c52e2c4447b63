// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
// (MagicIndicator): a tab title that CommonNavigator tells about selection and paging. Implementors
// are Views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * While paging away from or towards this title: leavePercent runs from 0 (fully this title's
     * page) to 1 (fully the neighbour's).
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** While paging: enterPercent runs from 0 (fully the neighbour's page) to 1 (fully this one's). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
