package feedback

import androidx.fragment.app.Fragment
import com.qq.e.comm.listeners.NegativeFeedbackListener

/**
 * Feedback ("not interested") on the category tab's interstitial. Nothing follows a sent
 * complaint.
 */
class FenLeiNegativeFeedbackListener(private val fragment: Fragment) : NegativeFeedbackListener {

    override fun onComplainSuccess() {
        // nothing to do after a complaint was sent
    }
}
