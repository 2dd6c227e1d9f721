/*
 * Turns a Kuaishou native ad response into the reading screen's banner view. On success it clears
 * the ad container, picks a layout by the first ad's material type, binds the ad through the
 * activity's bindKsNativeAd, fills in the video or images, and adds the view to the container
 * while hiding the empty placeholder. An error or an empty result falls back to another
 * probability-based banner load while adTypeSet has entries. Otherwise it clears the container,
 * hides the ad view and shows the empty view.
 */
package app.read.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class ReadBookKsAdListener(
    private val activity: ReadBookActivity,
) : KsLoadManager.NativeAdListener {

    /**
     * Same fallback as the empty-result branch of onNativeAdLoad: each failure calls
     * loadBannerAdByProbability, so retries continue until adTypeSet is empty.
     */
    override fun onError(code: Int, msg: String) {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTestNew")
        writer.i("广告数据请求失败$code$msg")
        if (activity.adTypeSet.isNotEmpty()) {
            activity.loadBannerAdByProbability()
        } else {
            activity.binding.adContainer.removeAllViews()
            activity.binding.adView.visibility = View.GONE
            activity.binding.adEmptyView.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdLoad(ads: List<KsNativeAd?>?) {
        // Null and empty lists both take the fallback branch; only the first ad of a non-empty
        // list is shown.
        if (!ads.isNullOrEmpty()) {
            // Cleared before inflating so the container holds at most the one view added at the
            // end.
            activity.binding.adContainer.removeAllViews()
            val ksNativeAd = ads[0]
            // 按素材类型选择广告样式：1 视频，2 单图，3 三图，其余为空视图
            val view: View = when (ksNativeAd!!.materialType) {
                0 -> activity.createEmptyAdView(activity.binding.adContainer)

                1 -> {
                    // 创建视频广告样式
                    val videoView = LayoutInflater.from(activity)
                        .inflate(2131493341, activity.binding.adContainer, false)
                    val videoHolder = ReadBookActivity.VideoAdViewHolder(videoView)

                    // 绑定广告数据
                    activity.bindKsNativeAd(
                        videoView as android.view.ViewGroup,
                        videoHolder,
                        ksNativeAd
                    )

                    // 设置视频播放
                    ksNativeAd.setVideoPlayListener(object : KsNativeAd.VideoPlayListener {
                        override fun onVideoPlayReady() {}
                        override fun onVideoPlayStart() {}
                        override fun onVideoPlayPause() {}
                        override fun onVideoPlayResume() {}
                        override fun onVideoPlayComplete() {}
                        override fun onVideoPlayError(what: Int, extra: Int) {}
                    })
                    val videoView1 = ksNativeAd.getVideoView(
                        activity, KsAdVideoPlayConfig.Builder().build()
                    )
                    // The SDK's video view is attached only if it exists and has no parent,
                    // because addView throws for a view that already has one; otherwise the video
                    // container is left as it is.
                    if (videoView1 != null && videoView1.parent == null) {
                        videoHolder.videoContainer.removeAllViews()
                        videoHolder.videoContainer.addView(videoView1)
                    }
                    videoView
                }

                2 -> {
                    val imageView = LayoutInflater.from(activity)
                        .inflate(2131493339, activity.binding.adContainer, false)
                    val imageHolder = ReadBookActivity.SingleImageAdViewHolder(imageView)

                    // 绑定广告数据
                    activity.bindKsNativeAd(
                        imageView as android.view.ViewGroup,
                        imageHolder,
                        ksNativeAd
                    )

                    // 加载图片
                    if (ksNativeAd.imageList != null && ksNativeAd.imageList!!.isNotEmpty()) {
                        val image = ksNativeAd.imageList!![0]
                        if (image != null && image.isValid && !activity.isDestroyed) {
                            Glide.with(activity).load(image.imageUrl).into(imageHolder.imageView)
                        }
                    }
                    imageView
                }

                3 -> {
                    // 创建三图广告样式
                    val threeImageView = LayoutInflater.from(activity)
                        .inflate(2131493337, activity.binding.adContainer, false)
                    val threeImageHolder = ReadBookActivity.ImageAdViewHolder(threeImageView)

                    // 绑定广告数据
                    activity.bindKsNativeAd(
                        threeImageView as android.view.ViewGroup,
                        threeImageHolder,
                        ksNativeAd
                    )

                    // 加载三张图片
                    if (ksNativeAd.imageList != null && ksNativeAd.imageList!!.isNotEmpty()) {
                        // Indices 0 to 2 map to the three image views, the when skips any fourth
                        // or later image, and null or invalid images leave their slot empty; for
                        // example, a two-image list fills only the first and second views.
                        for (i in ksNativeAd.imageList!!.indices) {
                            val image = ksNativeAd.imageList!![i]
                            if (image != null && image.isValid && !activity.isDestroyed) {
                                when (i) {
                                    0 -> Glide.with(activity).load(image.imageUrl)
                                        .into(threeImageHolder.imageFirst)

                                    1 -> Glide.with(activity).load(image.imageUrl)
                                        .into(threeImageHolder.imageSecond)

                                    2 -> Glide.with(activity).load(image.imageUrl)
                                        .into(threeImageHolder.imageThird)
                                }
                            }
                        }
                    }

                    threeImageView
                }

                else -> activity.createEmptyAdView(activity.binding.adContainer)
            }

            // 添加广告视图
            if (view.parent == null) {
                activity.binding.adContainer.addView(view)
                activity.binding.adEmptyView.visibility = View.GONE
            }
        } else {
            val writer = AppLogger.writer
            writer.setTag("TogetherAdTestNew")
            writer.i("广告为空")
            // Empty result: retry with another type, or, once adTypeSet is empty, hide the ad area
            // and show the empty view.
            if (activity.adTypeSet.isNotEmpty()) {
                activity.loadBannerAdByProbability()
            } else {
                activity.binding.adContainer.removeAllViews()
                activity.binding.adView.visibility = View.GONE
                activity.binding.adEmptyView.visibility = View.VISIBLE
            }
        }
    }
}
