package com.norladex.note.data.bean;

/**
 * The remote Config.json. Fields are named as the JSON keys and as the welcome screen reads them;
 * a missing section keeps its defaults.
 */
public class ConfigBean {
    /** Hot-splash interval in ms, as text. */
    public String backRefreshTime;
    /** Interstitial interval in ms, as text. */
    public String insertRefreshTime;
    public int guideLimitCount;
    public boolean isDrainageOpen;
    public boolean isSmsOpen;
    public String sms1;
    public String url;
    /** The drainage screen opens every drainageTimes-th start. */
    public long drainageTimes;
    public long drainageVersion;
    public AdConfig adConfig = new AdConfig();
    public AdClick adClick = new AdClick();
    public AdProbability adProbability = new AdProbability();
    public OwnProbability ownProbability = new OwnProbability();

    /** Which ads are on. */
    public static class AdConfig {
        public boolean isOpen;
        public boolean isBookPageOpen;
        public boolean isBookBannerOpen;
        public boolean isGuideOpen;
        public boolean isFirstOpen;
        public boolean isBookInsertOpen;
        public boolean isBookInsertPageOpen;
        public int bookInsertTimes;
    }

    /** Guide-ad click settings. */
    public static class AdClick {
        public int guideAllClick;
        public int guideClick;
        public int guideCenter;
        public int guideWith;
        public int guideCenterTop;
        public int guideCenterBottom;
    }

    /** Weights of each ad provider per placement. */
    public static class AdProbability {
        public int sMOGuideProbability;
        public int bDGuideProbability;
        public int kSGuideProbability;
        public int oWNGuideProbability;
        public int cSJGuideProbability;
        public int aD1GuideProbability;
        public int sMOPageProbability;
        public int bDPageProbability;
        public int kSPageProbability;
        public int oWNPageProbability;
        public int cSJPageProbability;
        public int sMOSmallPageProbability;
        public int bDSmallPageProbability;
        public int kSSmallPageProbability;
        public int cSJSmallPageProbability;
        public int sMOBannerProbability;
        public int bDBannerProbability;
        public int kSBannerProbability;
        public int cSJBannerProbability;
        public int sMOInsertProbability;
        public int bDInsertProbability;
        public int kSInsertProbability;
        public int cSJInsertProbability;
        public int ad1InsertProbability;
    }

    /** The app's own ads. */
    public static class OwnProbability {
        public String guideImageUrl;
        public String guideJumpUrl;
        public String pageImageUrl;
        public String pageJumpUrl;
        public String pageTitle;
        public String pageDesc;
    }
}
