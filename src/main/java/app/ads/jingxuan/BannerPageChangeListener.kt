/*
 * Keeps the banner's title and its four indicator dots in step with the page the banner reports as
 * selected. The banner calls onPageSelected with a page position. The listener reduces that
 * position modulo 4, then uses the result both to pick the book whose title is shown and to choose
 * which of indicator1 to indicator4 gets the selected drawable. The scroll callbacks do nothing.
 * It writes into the fragment's binding and calls requireContext, so it must only run while the
 * fragment is attached and its view exists.
 */
package app.ads.jingxuan

import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import com.youth.banner.listener.OnPageChangeListener

/**
 * 轮播图页面变更监听器
 */
class BannerPageChangeListener(
    private val fragment: JingXuanFragment,
    private val books: List<CustomBookBean>
) : OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        // 空实现
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // 空实现
    }

    override fun onPageSelected(position: Int) {
        // The title is wrapped in 《》 book-title marks. books must hold at least four entries,
        // because every remainder from 0 to 3 is used as an index; for example, position 5 gives 5
        // % 4 = 1, which shows books[1].
        fragment.binding.bannerTitle.text = "《${books[position % 4].title}》"
        val currentPosition = position % 4
        // Each branch sets all four dots, so the dot selected before is always reset to normal.
        // Remainder 3 reaches the else branch; for example, position 7 gives 7 % 4 = 3, which
        // selects indicator4.
        when (currentPosition) {
            0 -> {
                // 位置0：第一个区域选中
                fragment.binding.indicator1.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_selected)
                fragment.binding.indicator2.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator3.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator4.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
            }
            1 -> {
                // 位置1：第二个区域选中
                fragment.binding.indicator1.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator2.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_selected)
                fragment.binding.indicator3.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator4.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
            }
            2 -> {
                // 位置2：第三个区域选中
                fragment.binding.indicator1.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator2.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator3.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_selected)
                fragment.binding.indicator4.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
            }
            else -> {
                // 其余位置：第四个区域选中
                fragment.binding.indicator1.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator2.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator3.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_normal)
                fragment.binding.indicator4.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dot_selected)
            }
        }
    }
}
