// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
// (MagicIndicator): what CommonNavigator draws under its titles. Implementors are Views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /** Same arguments as ViewPager.OnPageChangeListener.onPageScrolled. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title sits, in the indicator's own coordinates, in title order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
