/*
 * Handles feed ad callbacks for ReadBookActivity and builds the ad card shown in flAdContent.
 * Failures and empty results follow one rule: call loadBannerAdByProbability while adTypeSet has
 * entries, or else clear the ad area and show the empty placeholder. On a load, it keeps every
 * response on the activity and renders only the first one. It inflates item_splash_ad and fills
 * the title, images and click listeners. It then chooses one of two layouts for the
 * BDRefinedActButton action button, adds the card and registers it with the SDK.
 */
package app.read.ads

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.click.PrimaryClickListener
import app.ui.click.SecondaryClickListener
import app.ui.click.ViewClickListener
import com.baidu.mobads.sdk.api.BDRefinedActButton
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.ui.book.read.ReadBookActivity
import holder.AdViewHolder
import logging.AppLogger

class ReadBookFeedAdListener(private val activity: ReadBookActivity) :
    BaiduNativeManager.FeedAdListener {
    /**
     * Only logs the event; the ad area is left as it is.
     */
    override fun onLpClosed() {
        AppLogger.setTag("TogetherAdTestNew")
        AppLogger.info("onLpClosed")
    }

    /**
     * The same fallback rule as onNoAd and an empty onNativeLoad.
     */
    override fun onNativeFail(reason: Int, message: String) {
        AppLogger.setTag("TogetherAdTestNew")
        AppLogger.info("onLoadFail reason:$message" + "errorCode:$reason")
        if (activity.adTypeSet.isNotEmpty()) {
            activity.loadBannerAdByProbability()
        } else {
            activity.binding.flAdContent.removeAllViews()
            activity.binding.llAdLoading.visibility = View.GONE
            activity.binding.tvAdEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * nativeResponses may hold several ads, but only index 0 is displayed.
     */
    override fun onNativeLoad(nativeResponses: MutableList<out NativeResponse>) {
        AppLogger.setTag("TogetherAdTestNew")
        AppLogger.info("onNativeLoad:${nativeResponses.size}")
        if (nativeResponses.isEmpty()) {
            if (activity.adTypeSet.isNotEmpty()) {
                activity.loadBannerAdByProbability()
            } else {
                activity.binding.flAdContent.removeAllViews()
                activity.binding.llAdLoading.visibility = View.GONE
                activity.binding.tvAdEmpty.visibility = View.VISIBLE
            }
            return
        }
        // All responses are appended to the activity's list, including those not shown.
        activity.nativeResponses.addAll(nativeResponses)
        // The cast assumes the SDK returns XAdNativeResponse; any other type throws
        // ClassCastException here.
        val response: XAdNativeResponse = nativeResponses[0] as XAdNativeResponse
        activity.let { mActivity ->
            mActivity.binding.run {
                tvAdEmpty.visibility = View.GONE
                // Earlier ad views are removed first, so only one card is ever present in
                // flAdContent.
                flAdContent.removeAllViews()
                val mContentView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_splash_ad, mActivity.binding.flAdContent, false)
                val viewHolder = AdViewHolder(mContentView)
                // Each Glide load is skipped once the activity is destroyed, since Glide.with on a
                // destroyed activity fails.
                if (!mActivity.isDestroyed) {
                    mContentView.findViewById<ImageView>(R.id.iv_feed).let {
                        Glide.with(mActivity).load(response.getImageUrl()).into(it)
                    }
                }
                // viewHolder works as select-then-set: select picks a view id and the next setText
                // writes into that view.
                viewHolder.select(R.id.tv_title)
                viewHolder.setText(response.desc)
                // Tapping dislike calls closeAds(1) on the activity.
                mContentView.findViewById<View>(R.id.iv_dislike)
                    .setOnClickListener { v -> mActivity.closeAds(1) }
                val donwloadView = mContentView.findViewById<RelativeLayout>(R.id.rl_mad_root)

                // This removes any earlier action button carrying adRequestId, the id the else
                // branch assigns to its button.
                donwloadView.removeView(mContentView.findViewById(mActivity.adRequestId))
                // The brand row appears only for adActionType 2 when version, publisher, privacy
                // link and permission link are all non-empty. If any of these is missing, the
                // simpler layout in the else branch is used.
                if (response.adActionType == 2 && !TextUtils.isEmpty(
                        response.appVersion
                    ) && !TextUtils.isEmpty(response.publisher) &&
                    !TextUtils.isEmpty(response.getAppPrivacyLink()) && !TextUtils.isEmpty(
                        response.getAppPermissionLink()
                    )
                ) {
                    // In this layout the brand name goes into download_btn, and download_btn_new
                    // is hidden further down.
                    viewHolder.select(R.id.download_btn)
                    viewHolder.setText(response.getBrandName())
                    val brandView = mContentView.findViewById<RelativeLayout>(R.id.rl_app_brand)
                    brandView.visibility = View.VISIBLE

                    viewHolder.select(R.id.tv_download_app)
                    // Shows the app version after a fixed label prefix.
                    viewHolder.setText("版本 ${response.getAppVersion()}")
                    viewHolder.select(R.id.tv_company)
                    viewHolder.setText(response.getPublisher())
                    // The privacy and description links hand the response to dedicated click
                    // listeners with codes 3 and 4.
                    mContentView.findViewById<View>(R.id.tv_privacy)
                        .setOnClickListener(SecondaryClickListener(response, 3))
                    mContentView.findViewById<View>(R.id.tv_description)
                        .setOnClickListener(ViewClickListener(response, 4))
                    // setAdData binds the button to this response, so its action follows the ad's
                    // own action type.
                    val downloadBtn = BDRefinedActButton(mActivity)
                    downloadBtn.setAdData(response)
                    // 设置下载按钮的样式
                    val p = RelativeLayout.LayoutParams(
                        mActivity.dpToPx(mActivity, 64f),
                        mActivity.dpToPx(mActivity, 24f)
                    )
                    // The button is 64x24 dp, pinned to the right and vertically centred inside
                    // the brand row.
                    p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    p.addRule(RelativeLayout.CENTER_VERTICAL)
                    // 设置右侧边距
                    p.rightMargin = mActivity.dpToPx(mActivity, 8f)
                    brandView.addView(downloadBtn, p)
                    mContentView.findViewById<View>(R.id.download_btn_new).visibility = View.GONE
                } else {
                    // In the simple layout the brand row is hidden and the button goes into
                    // rl_mad_root instead.
                    viewHolder.select(R.id.download_btn_new)
                    viewHolder.setText(response.getBrandName())
                    mContentView.findViewById<View>(R.id.rl_app_brand).visibility = View.GONE
                    val downloadBtn = BDRefinedActButton(mActivity)
                    // Giving the button adRequestId lets the removeView call above find it again.
                    downloadBtn.id = mActivity.adRequestId

                    // 设置属性（width/height/align等）
                    val p = RelativeLayout.LayoutParams(
                        mActivity.dpToPx(mActivity, 64f),
                        mActivity.dpToPx(mActivity, 24f)
                    )
                    p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    p.addRule(RelativeLayout.CENTER_VERTICAL)
                    // This places the button below rl_app_brand, which is gone in this branch.
                    p.addRule(RelativeLayout.BELOW, R.id.rl_app_brand)
                    p.marginEnd = mActivity.dpToPx(mActivity, 8f)
                    donwloadView.addView(downloadBtn, p)
                    // Here setAdData runs after addView, while the brand branch calls it before
                    // adding the button.
                    downloadBtn.setAdData(response)
                    mContentView.findViewById<View>(R.id.download_btn_new).visibility = View.VISIBLE

                }
                if (!mActivity.isDestroyed) {
                    mContentView.findViewById<ImageView>(R.id.iv_ad_banner).let {
                        Glide.with(mActivity).load(response.getAdLogoUrl()).into(it)
                    }
                }
                // Tapping the ad logo or the platform logo triggers PrimaryClickListener with code
                // 4.
                mContentView.findViewById<View>(R.id.iv_ad_banner)
                    .setOnClickListener(PrimaryClickListener(response, 4))
                if (!mActivity.isDestroyed) {
                    mContentView.findViewById<ImageView>(R.id.iv_baidu_logo).let {
                        Glide.with(mActivity).load(response.getBaiduLogoUrl()).into(it)
                    }
                }
                mContentView.findViewById<View>(R.id.iv_baidu_logo)
                    .setOnClickListener(PrimaryClickListener(response, 4))
                // The card is added to the container before registerViewForInteraction, so the SDK
                // gets a view that is already attached.
                flAdContent.addView(mContentView)
                // TogetherNativeAdListener receives the interaction callbacks for this response,
                // with the activity passed along.
                response.registerViewForInteraction(
                    mContentView,
                    TogetherNativeAdListener(response, activity)
                )
                // AdDownloadWindowListener handles the privacy window events for this response.
                response.setAdPrivacyListener(AdDownloadWindowListener())
            }
        }

    }

    /**
     * The video download callbacks are intentionally empty, with no effect on the ad area.
     */
    override fun onVideoDownloadSuccess() {
    }

    override fun onVideoDownloadFailed() {
    }

    /**
     * This logs only the message, not the reason code, and then applies the usual fallback.
     */
    override fun onNoAd(reason: Int, message: String) {
        AppLogger.setTag("TogetherAdTestNew")
        AppLogger.info("onNoAd reason:$message")
        if (activity.adTypeSet.isNotEmpty()) {
            activity.loadBannerAdByProbability()
        } else {
            activity.binding.flAdContent.removeAllViews()
            activity.binding.llAdLoading.visibility = View.GONE
            activity.binding.tvAdEmpty.visibility = View.VISIBLE
        }
    }
}
