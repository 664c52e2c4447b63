/*
 * Holds a member's points and grade as a data-binding observable and derives progress toward the
 * next grade from them. Setting cumulative points recomputes poorGrades, the points still missing
 * to the next tier. Setting the grade recomputes maxGrades and nowGrades from the current points,
 * so setPoints must run before setGrade for nowGrades to reflect it. Setters call
 * notifyPropertyChanged with their BR id so bound views refresh. Both calculations use the tier
 * limits 500, 1000, 3000 and 9999999.
 */
package com.lanvevik.bxbe.my.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.modelrepository.BR;

public class MemberUserInfoData extends BaseObservable {

    private String cumulativepoints;
    /**
     * getPoints also maps a blank value to "0", which settingFrades depends on when it parses that
     * result.
     */
    private String points = "0";
    private String grade = "0";
    private String gradename;
    /**
     * getNextGrade computes its value from grade instead of returning this field.
     */
    private int nextGrade;
    private int poorGrades;
    private int maxGrades;
    private int nowGrades;

    @Bindable
    public String getCumulativepoints() {
        return cumulativepoints;
    }

    public void setCumulativepoints(String cumulativepoints) {
        this.cumulativepoints = cumulativepoints;
        // Recomputes the shortfall first, so poorGrades is notified before cumulativepoints.
        setPoorGrades(cumulativepoints);
        notifyPropertyChanged(BR.cumulativepoints);
    }

    @Bindable
    public String getPoints() {
        return Utils.isBlank(points) ? "0" : points;
    }

    public void setPoints(String points) {
        this.points = points;
        notifyPropertyChanged(BR.points);
    }

    @Bindable
    public String getGrade() {
        return Utils.isBlank(grade) ? "0" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
        // Reads getPoints, so the points value must already be set for nowGrades to be right.
        settingFrades(grade);
        notifyPropertyChanged(BR.grade);
        // nextGrade is notified as well because getNextGrade is derived from grade.
        notifyPropertyChanged(BR.nextGrade);
    }

    @Bindable
    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
        notifyPropertyChanged(BR.gradename);
    }

    @Bindable
    public int getNextGrade() {
        // A null or non-numeric grade parses as 0, giving next grade 1; grade "2" gives 3.
        Integer gradeNumber = 0;
        try {
            gradeNumber = Integer.parseInt(grade);
        } catch (NumberFormatException e) {
            gradeNumber = 0;
        }
        return gradeNumber + 1;
    }

    public void setNextGrade(int nextGrade) {
        this.nextGrade = nextGrade;
        notifyPropertyChanged(BR.nextGrade);
    }

    @Bindable
    public int getPoorGrades() {
        return poorGrades;
    }

    /**
     * 根据累计积分计算距下一等级还差的积分
     */
    public void setPoorGrades(String cumulativepoints) {
        // The zero set here is replaced below: a blank or null value fails to parse, becomes 0,
        // and ends as 500 missing.
        if (Utils.isBlank(cumulativepoints)) {
            poorGrades = 0;
        }
        Integer pointsNumber = 0;
        try {
            pointsNumber = Integer.parseInt(cumulativepoints);
        } catch (NumberFormatException e) {
            pointsNumber = 0;
        }
        // Measures against the first limit above the total. For 320 points, 320-500 = -180, which
        // becomes 180 missing. For 1200 points it is 1800 missing to 3000. At 3000 or more the
        // limit is 9999999.
        if (pointsNumber < 500) {
            poorGrades = pointsNumber - 500;
        } else if (pointsNumber < 1000) {
            poorGrades = pointsNumber - 1000;
        } else if (pointsNumber < 3000) {
            poorGrades = pointsNumber - 3000;
        } else {
            poorGrades = pointsNumber - 9999999;
        }
        // Turns the negative difference into a positive count of points still needed.
        poorGrades = -poorGrades;
        notifyPropertyChanged(BR.poorGrades);
    }

    @Bindable
    public int getMaxGrades() {
        return maxGrades;
    }

    public void setMaxGrades(int maxGrades) {
        this.maxGrades = maxGrades;
        notifyPropertyChanged(BR.maxGrades);
    }

    @Bindable
    public int getNowGrades() {
        return nowGrades;
    }

    public void setNowGrades(int nowGrades) {
        this.nowGrades = nowGrades;
        notifyPropertyChanged(BR.nowGrades);
    }

    private void settingFrades(String grade) {
        int gradeNumber = 0;
        try {
            gradeNumber = Integer.parseInt(grade);
        } catch (NumberFormatException e) {
            gradeNumber = 0;
        }
        // Grades 0 to 3 map to tiers ending at 500, 1000, 3000 and 9999999, and nowGrades is the
        // points above that tier's floor; for example, grade 1 with 720 points gives 220 toward
        // 1000. Any other grade leaves both values unchanged.
        switch (gradeNumber) {
            case 0: {
                setMaxGrades(500);
                setNowGrades(Integer.valueOf(getPoints()));
            }
            break;
            case 1: {
                setMaxGrades(1000);
                setNowGrades(Integer.valueOf(getPoints()) - 500);
            }
            break;
            case 2: {
                setMaxGrades(3000);
                setNowGrades(Integer.valueOf(getPoints()) - 1000);
            }
            break;
            case 3: {
                setMaxGrades(9999999);
                setNowGrades(Integer.valueOf(getPoints()) - 3000);
            }
            break;

        }
    }
}
