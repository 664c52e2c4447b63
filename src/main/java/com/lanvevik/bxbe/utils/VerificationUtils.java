/*
 * Static checks for user-entered form values. Each check takes a raw value and returns a boolean,
 * except the four-argument password check, which returns an int status code. The checks are
 * independent and share no mutable state; the private length limits are read only by methods here.
 * Pattern checks accept slash-delimited regexes and strip the slashes before String.matches, which
 * requires the whole string to match. Most string checks reject null or empty input before any
 * length or pattern test.
 */
package com.lanvevik.bxbe.utils;

import android.text.TextUtils;

public class VerificationUtils {

    /**
     * Status codes returned by the four-argument passwordValid, so callers learn why a password
     * was rejected rather than just that it was.
     */
    public static final int PASSWORD_VALID = 0;
    public static final int PASSWORD_INVALID_TOO_SHORT = 1;
    public static final int PASSWORD_INVALID_TOO_LONG = 2;
    public static final int PASSWORD_INVALID_CHAR = 3;
    public static final int PASSWORD_INVALID_DIFF = 4;

    /**
     * Exact lengths: captcha 4, PIN 4 and SMS code 6; isSmsCodeValid also accepts the 4-character
     * PIN length.
     */
    public static final int CAPTCHA_LENGTH = 4;
    public static final int PIN_CODE_LENGTH = 4;
    public static final int SMS_CODE_LENGTH = 6;

    /**
     * Limits used only inside this class: real names 1 to 5 characters, ID numbers 15 or 18, VIN
     * 17, engine number 11, and fence names up to 20.
     */
    private static int MAX_NAME_LENGTH = 5;
    private static int IDCARD_NUMBER_SHORT_LENGHT = 15;
    private static int IDCARD_NUMBER_LONG_LENGHT = 18;
    private static int VIN_LENGHT = 17;
    private static int ENGINE_NUM_LENGHT = 11;
    private static int FENCE_NAME_MAX_LENGHT = 20;

    public static boolean isMobileValid(String mobile) {
        return isMobileValid(mobile, null);
    }

    /**
     * A null or empty regex falls back to the default pattern of 11 digits starting with 1 and
     * then 3, 4, 5, 7 or 8, so 13812345678 matches but 16812345678 does not.
     */
    public static boolean isMobileValid(String mobile, String regex) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        if (TextUtils.isEmpty(regex)) {
            regex = "/^1[34578]\\d{9}$/";
        }
        // Removes every '/', turning slash-delimited patterns like the default into plain Java
        // regexes.
        String pattern = regex.replace("/", "");

        return mobile.matches(pattern);
    }

    public static String secretMobile(String mobile) {
        if (isMobileValid(mobile)) {
            // Keeps the first three and last four digits, so 13812345678 becomes 138****5678;
            // input that fails isMobileValid, including null, is returned as given.
            return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return mobile;
    }

    public static boolean passwordValid(String password) {
        // Accepts lengths of 6 to 18 inclusive after the non-blank check; no character rules
        // apply, unlike the four-argument overload.
        return !Utils.isBlank(password) && password.length() >= 6 && password.length() <= 18;
    }

    /**
     * Check whether user's password is valid or not
     *
     * @param password
     * @return Error code while password is invalid, or {@link #PASSWORD_VALID}
     */
    public static int passwordValid(String password, String regex, int minLenght, int maxLenght) {
        // A regex match returns PASSWORD_VALID before any length test, so the pattern alone
        // decides validity and the later steps only choose a reason for rejection.
        if (password.matches(regex)) {
            return PASSWORD_VALID;
        }

        if (TextUtils.isEmpty(password)) {
            return PASSWORD_INVALID_TOO_SHORT;
        }

        if (password.length() < minLenght) {
            return PASSWORD_INVALID_TOO_SHORT;
        }

        if (password.length() > maxLenght) {
            return PASSWORD_INVALID_TOO_LONG;
        }

        // With min 6 and max 18, "abc" gives TOO_SHORT, a 20-character string gives TOO_LONG, and
        // an 8-character string that fails the regex falls through to INVALID_CHAR.
        return PASSWORD_INVALID_CHAR;
    }

    /**
     * 验证短信验证码是否有效
     *
     * @param code
     * @return
     */
    public static boolean isSmsCodeValid(String code) {
        // Only length is tested, so any 6-character or 4-character string passes.
        return !TextUtils.isEmpty(code) && (code.length() == SMS_CODE_LENGTH || code.length() == PIN_CODE_LENGTH);
    }

    /**
     * 验证图形验证码是否有效
     *
     * @param code
     * @return
     */
    public static boolean isCaptchaValid(boolean needCheck, String id, String code) {
        // When needCheck is false the captcha is accepted whatever id and code hold; otherwise
        // both must be present and the code exactly 4 characters.
        return !needCheck || (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(code) && code.length() == CAPTCHA_LENGTH);
    }

    /**
     * 验证PIN码是否有效
     *
     * @param pin
     * @return
     */
    public static boolean isSpinValid(String pin) {
        return !TextUtils.isEmpty(pin) && pin.length() == PIN_CODE_LENGTH;
    }

    /**
     * 验证PIN码是否有效
     *
     * @param pin
     * @return
     */
    public static boolean isSpinValid(String pin, String spinConfirm) {
        // Both values must pass the single-argument check and be equal, so two different
        // 4-character PINs return false.
        if (isSpinValid(pin) && isSpinValid(spinConfirm)) {
            if (!pin.equals(spinConfirm)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isRealNameValid(String name) {
        return !TextUtils.isEmpty(name) && name.length() <= MAX_NAME_LENGTH;
    }

    /**
     * 验证身份证号是否合法
     *
     * @param idCardNo
     * @return
     */
    public static boolean isIdCardNoValid(String idCardNo) {
        // Checks length only; isValidIdentification applies the full pattern.
        return !TextUtils.isEmpty(idCardNo) && (idCardNo.length() == IDCARD_NUMBER_SHORT_LENGHT || idCardNo.length() == IDCARD_NUMBER_LONG_LENGHT);
    }

    /**
     * 验证VIN是否合法
     *
     * @param vin
     * @return
     */
    public static boolean isVinValid(String vin) {
        if (!TextUtils.isEmpty(vin) && vin.length() == VIN_LENGHT) {
            String regex = "/[IOQ]/";
            // VIN不能包含I、O、Q
            return !vin.matches(".*" + regex.replace("/", "") + ".*");
        }
        return false;
    }

    /**
     * 验证发动机号是否合法
     *
     * @param engineNum
     * @return
     */
    public static boolean isEngineNumValid(String engineNum) {
        return !TextUtils.isEmpty(engineNum) && engineNum.length() == ENGINE_NUM_LENGHT;
    }

    /**
     * 验证开始时间是否合法
     *
     * @param startMillis
     * @return
     */
    public static boolean isStartMillisValid(long startMillis) {
        // Compares against the clock at call time, so an instant equal to or before now is
        // rejected.
        return startMillis > System.currentTimeMillis();
    }

    /**
     * 验证超速阈值是否合法
     *
     * @param speedLimit
     * @return
     */
    public static boolean isSpeedLimitValid(String speedLimit) {
        try {
            // Integer.valueOf throws NumberFormatException for null, blank or non-numeric text,
            // which maps to false; "30" and "160" pass, while "29" and "161" fail.
            int value = Integer.valueOf(speedLimit);
            return value >= 30 && value <= 160;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 验证邮箱地址是否合法
     *
     * @param email
     * @return
     */
    public static boolean isEmailValid(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String regex = "/^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,3})+$/";
        String pattern = regex.replace("/", "");
        return email.matches(pattern);
    }

    /**
     * 验证电子围栏名称是否有效
     */
    public static boolean isFenceNameValid(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        return name.length() <= FENCE_NAME_MAX_LENGHT;
    }

    /**
     * 验证电子围栏半径是否有效
     */
    public static boolean isFenceRadiusValid(String radius) {
        if (TextUtils.isEmpty(radius)) {
            return false;
        }
        try {
            float radiusFloat = Float.valueOf(radius);
            // "0.0005" and any negative value are rejected, while "1" passes.
            if (radiusFloat < 0.001f) {
                // 电子围栏半径不能太小
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * 验证车牌号是否有效
     */
    public static boolean isPlatNoValid(String platNum) {
        if (TextUtils.isEmpty(platNum)) {
            return false;
        }
        // After slash removal the pattern needs one character from the first bracket set, one
        // uppercase letter, then five or six characters from the second set, so 7 or 8 characters
        // in total.
        String regex = "/^[京,津,渝,沪,冀,晋,辽,吉,黑,苏,浙,皖,闽,赣,鲁,豫,鄂,湘,粤,琼,川,贵,云,陕,秦,甘,陇,青,台,内蒙古,桂,宁,新,藏,澳,军,海,航,警]"
                + "[A-Z][0-9,A-Z]{5,6}$/";
        String pattern = regex.replace("/", "");
        return platNum.matches(pattern);
    }

    /**
     * 验证身份证号码是否有效
     */
    public static boolean isValidIdentification(String identification) {
        if (TextUtils.isEmpty(identification)) {
            return false;
        }
        /* 15位或者18位身份证号 */
        String regex = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)" + // 18位
                "|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"; // 15位
        // The first alternative is the 18-character form: a nonzero digit, five digits, a year
        // beginning 18, 19 or 20, month 01-12, a day token, three digits and a final digit or X/x;
        // the second is the 15-character form with a two-digit year and no final check character.
        return identification.matches(regex);
    }

    /**
     * 验证结束时间是否有效
     *
     * @param startMillis
     * @param endMillis
     * @return
     */
    public static boolean isEndMillisValid(long startMillis, long endMillis) {
        // Strictly later only, so equal start and end times return false.
        return endMillis > startMillis;
    }

}
