/*
 * Holds one public static final int ID per string resource, so other code can name an entry such
 * as youWin instead of a raw number. Each value is a compile-time constant, so Java copies it into
 * every class that reads it, and a changed ID reaches those classes only when they are recompiled.
 * IDs rise strictly from the first field to the last but skip some numbers. Numbered series are
 * ordered by their names as text rather than by number, so adding an offset to one ID gives
 * another only where the notes below show it.
 */
package com.selsato.kids;

public final class R$string {
    /**
     * Names sort in ASCII order, so upper-case names such as AI_SPEED_0 and Selsato come before the
     * lower-case ones, and the IDs rise along that order. In this series only the even suffixes 0,
     * 2, 4, 6 and 8 exist, so a lookup built from an odd number has no entry.
     */
    public static final int AI_SPEED_0 = 2131886080;
    /**
     * The series runs on consecutive IDs, so suffix k maps to AI_SPEED_0 + k / 2, e.g. AI_SPEED_8
     * = 2131886080 + 4 = 2131886084.
     */
    public static final int AI_SPEED_2 = 2131886081;
    public static final int AI_SPEED_4 = 2131886082;
    public static final int AI_SPEED_6 = 2131886083;
    public static final int AI_SPEED_8 = 2131886084;
    /**
     * Selsato and selsato are separate entries that differ only in case, with IDs 2131886085 and
     * 2131886240. One cannot stand in for the other.
     */
    public static final int Selsato = 2131886085;
    /**
     * The IDs jump here from 2131886085 to 2131886113, and also from 2131886116 to 2131886118
     * below, so adding 1 to an ID can give a number with no field in this class.
     */
    public static final int admitDefeat = 2131886113;
    public static final int agree_privacy = 2131886114;
    public static final int ai_play_speed = 2131886115;
    public static final int also = 2131886116;
    public static final int app_name = 2131886118;
    public static final int area = 2131886133;
    /**
     * The six black entries, from black to black_timeout_lost, take consecutive IDs and mirror the
     * six white entries in the same order, each white ID 408 above its black one, e.g. blackWin
     * 2131886136 and whiteWin 2131886544.
     */
    public static final int black = 2131886134;
    public static final int blackLead = 2131886135;
    public static final int blackWin = 2131886136;
    public static final int black_middle_win = 2131886137;
    public static final int black_off_line_lost = 2131886138;
    public static final int black_timeout_lost = 2131886139;
    public static final int buy_failed = 2131886146;
    public static final int buy_success = 2131886147;
    public static final int cancel_account = 2131886148;
    public static final int change_pwd = 2131886149;
    public static final int contact_us = 2131886155;
    public static final int coordinate = 2131886156;
    public static final int current_app_version = 2131886157;
    public static final int customer_service_wechat = 2131886158;
    public static final int draw = 2131886167;
    /**
     * Each number from one to nine has a word, a Level and a Rank entry, ten has a word and a
     * Level but no Rank, and zero has only the word. The groups sit in text order (eight, five,
     * four, nine and so on), so their IDs do not rise with the number.
     */
    public static final int eight = 2131886168;
    public static final int eightLevel = 2131886169;
    public static final int eightRank = 2131886170;
    /**
     * The suffixes skip 6007 and others, yet the IDs run consecutively from 2131886171 to
     * 2131886176, so error_6005 + 3 gives 2131886174, which is error_6009, not error_6008.
     */
    public static final int error_6005 = 2131886171;
    public static final int error_6006 = 2131886172;
    public static final int error_6008 = 2131886173;
    public static final int error_6009 = 2131886174;
    public static final int error_6017 = 2131886175;
    public static final int error_6019 = 2131886176;
    public static final int explain_permission_for_certificate = 2131886229;
    public static final int five = 2131886233;
    public static final int fiveLevel = 2131886234;
    public static final int fiveRank = 2131886235;
    public static final int four = 2131886236;
    public static final int fourLevel = 2131886237;
    public static final int fourRank = 2131886238;
    public static final int get_sms_code = 2131886239;
    /**
     * Its three suffixed siblings run in text order one, three, two, so selsato_three is
     * 2131886242 and selsato_two is 2131886243.
     */
    public static final int selsato = 2131886240;
    public static final int selsato_one = 2131886241;
    public static final int selsato_three = 2131886242;
    public static final int selsato_two = 2131886243;
    public static final int handsNumber = 2131886244;
    public static final int handsNumberOut = 2131886245;
    public static final int invalid_match = 2131886255;
    public static final int invalid_match_2 = 2131886256;
    public static final int invite_play = 2131886257;
    public static final int isGiveUpLogout = 2131886258;
    public static final int just_black = 2131886260;
    public static final int just_white = 2131886261;
    public static final int ldp_tips_1 = 2131886262;
    public static final int ldp_tips_2 = 2131886263;
    public static final int ldp_tips_3 = 2131886264;
    public static final int ldp_tips_4 = 2131886265;
    public static final int ldp_tips_5 = 2131886266;
    public static final int ldp_tips_6 = 2131886267;
    /**
     * There is no ldp_tips_7, so this entry takes the ID right after ldp_tips_6, and ldp_tips_1 +
     * 6 gives 2131886268, which is ldp_tips_8.
     */
    public static final int ldp_tips_8 = 2131886268;
    public static final int ldp_tips_9 = 2131886269;
    public static final int ldp_tips_other = 2131886270;
    public static final int level = 2131886271;
    public static final int logout = 2131886275;
    public static final int lost = 2131886276;
    public static final int max = 2131886297;
    public static final int member = 2131886298;
    public static final int minute = 2131886299;
    public static final int mu = 2131886335;
    public static final int music = 2131886336;
    public static final int next_homework = 2131886337;
    public static final int nickname = 2131886338;
    public static final int nine = 2131886339;
    public static final int nineLevel = 2131886340;
    public static final int nineRank = 2131886341;
    public static final int noTools = 2131886342;
    public static final int notLevel = 2131886343;
    public static final int not_win_lost = 2131886344;
    public static final int official_wechat_subscription_account = 2131886345;
    public static final int one = 2131886346;
    public static final int oneLevel = 2131886347;
    public static final int oneRank = 2131886348;
    public static final int options = 2131886349;
    public static final int passwordContainNumberAndChar = 2131886350;
    public static final int pay_failed = 2131886356;
    public static final int pay_success = 2131886357;
    public static final int paymentCancelled = 2131886358;
    public static final int place_mode_1 = 2131886423;
    public static final int place_mode_2 = 2131886424;
    public static final int place_mode_3 = 2131886425;
    public static final int play_casual = 2131886426;
    public static final int play_mode = 2131886427;
    public static final int play_rank = 2131886428;
    public static final int pleaseEnterTheCorrectNumber = 2131886429;
    public static final int pleaseEnterTheSixDigitVerificationCode = 2131886430;
    public static final int pleaseEnterYourPassword = 2131886431;
    public static final int pleaseEnterYourPhoneNumber = 2131886432;
    public static final int pleaseEnterYourSmsCode = 2131886433;
    /**
     * The nine pre-rank entries run in text order of their number words, so preOneRank is
     * 2131886438, fifth of nine, and like the rank series there is no ten.
     */
    public static final int preEightRank = 2131886434;
    public static final int preFiveRank = 2131886435;
    public static final int preFourRank = 2131886436;
    public static final int preNineRank = 2131886437;
    public static final int preOneRank = 2131886438;
    public static final int preSevenRank = 2131886439;
    public static final int preSixRank = 2131886440;
    public static final int preThreeRank = 2131886441;
    public static final int preTwoRank = 2131886442;
    public static final int privacy_agreement = 2131886443;
    public static final int pub = 2131886444;
    public static final int rencent_10_report_statistic = 2131886449;
    public static final int resetPasswordSuccess = 2131886450;
    public static final int seven = 2131886452;
    public static final int sevenLevel = 2131886453;
    public static final int sevenRank = 2131886454;
    public static final int shareCancel = 2131886455;
    public static final int shareFailed = 2131886456;
    public static final int shareSuccess = 2131886457;
    public static final int six = 2131886458;
    public static final int sixLevel = 2131886459;
    public static final int sixRank = 2131886460;
    public static final int sound = 2131886461;
    /**
     * speed1 to speed9 are consecutive, so speed1 + (n - 1) gives speedn for n from 1 to 9, e.g. n
     * = 5 gives 2131886466.
     */
    public static final int speed1 = 2131886462;
    public static final int speed2 = 2131886463;
    public static final int speed3 = 2131886464;
    public static final int speed4 = 2131886465;
    public static final int speed5 = 2131886466;
    public static final int speed6 = 2131886467;
    public static final int speed7 = 2131886468;
    public static final int speed8 = 2131886469;
    public static final int speed9 = 2131886470;
    /**
     * The 31 star entries take consecutive IDs in text order of their names, so star10 to star19
     * come before star2: star1 + 1 gives 2131886489, which is star10, and star2 is 2131886499.
     */
    public static final int star1 = 2131886488;
    public static final int star10 = 2131886489;
    public static final int star11 = 2131886490;
    public static final int star12 = 2131886491;
    public static final int star13 = 2131886492;
    public static final int star14 = 2131886493;
    public static final int star15 = 2131886494;
    public static final int star16 = 2131886495;
    public static final int star17 = 2131886496;
    public static final int star18 = 2131886497;
    public static final int star19 = 2131886498;
    public static final int star2 = 2131886499;
    public static final int star20 = 2131886500;
    public static final int star21 = 2131886501;
    public static final int star22 = 2131886502;
    public static final int star23 = 2131886503;
    public static final int star24 = 2131886504;
    public static final int star25 = 2131886505;
    public static final int star26 = 2131886506;
    public static final int star27 = 2131886507;
    public static final int star28 = 2131886508;
    public static final int star29 = 2131886509;
    public static final int star3 = 2131886510;
    public static final int star30 = 2131886511;
    public static final int star31 = 2131886512;
    public static final int star4 = 2131886513;
    public static final int star5 = 2131886514;
    public static final int star6 = 2131886515;
    public static final int star7 = 2131886516;
    public static final int star8 = 2131886517;
    public static final int star9 = 2131886518;
    public static final int ten = 2131886520;
    public static final int tenLevel = 2131886521;
    public static final int theTwoPasswordsDoNotMatch = 2131886522;
    public static final int three = 2131886523;
    public static final int threeLevel = 2131886524;
    public static final int threeRank = 2131886525;
    public static final int two = 2131886527;
    public static final int twoLevel = 2131886528;
    public static final int twoRank = 2131886529;
    public static final int userAccountFailed = 2131886537;
    public static final int user_service_agreement = 2131886538;
    public static final int variation = 2131886539;
    public static final int verificationCodeIncorrectPleaseReenter = 2131886540;
    public static final int website_version = 2131886541;
    public static final int white = 2131886542;
    public static final int whiteLead = 2131886543;
    public static final int whiteWin = 2131886544;
    public static final int white_middle_win = 2131886545;
    public static final int white_off_line_lost = 2131886546;
    public static final int white_timeout_lost = 2131886547;
    public static final int win = 2131886548;
    public static final int youLost = 2131886549;
    public static final int youWin = 2131886550;
    public static final int you_have_not_installed_the_wechat_client = 2131886551;
    public static final int zero = 2131886552;
    /**
     * zi holds the highest ID, 2131886553, which is still below Integer.MAX_VALUE (2147483647), so
     * every ID here is a positive int.
     */
    public static final int zi = 2131886553;
}
