/*
 * One LiveData observer class serves several screens. The kind given at construction picks the
 * branch of onChanged that runs, and target is cast to the object that branch expects. Kind 0
 * hands a decoded Result to the camera scanner at most once, kind 1 shows the RSS import count,
 * kind 2 sets the audio title, and any other kind refreshes the cache rows for a book URL. A
 * target whose type does not match its kind fails with ClassCastException at the cast.
 */
package app.scan;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norladex.note.data.entities.Book;
import com.norladex.note.ui.association.ImportRssSourceDialog;
import com.norladex.note.ui.book.audio.AudioPlayActivity;
import com.norladex.note.ui.book.cache.CacheActivity;
import com.norladex.note.utils.ViewExtensionsKt;

import app.feedback.ResultFeedback;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;


public final class DispatchObserver implements Observer {
    /**
     * Values 0, 1 and 2 have their own branches; every other value, negative ones included, takes
     * the default cache branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast on each event, so the caller must pair it with the kind whose
     * branch expects that type.
     */
    public final Object target;

    public DispatchObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                com.king.zxing.DefaultCameraScan scanner = (com.king.zxing.DefaultCameraScan) this.target;
                // A null Result counts as a failed decode. It goes to onScanResultFailure when a
                // result callback is set and is otherwise dropped.
                Result decodeResult = (Result) obj;
                if (decodeResult != null) {
                    synchronized (scanner) {
                        // The check and the set happen under the scanner lock. A result is passed
                        // on only while `isAnalyze` is true and `isAnalyzeResult` is still false,
                        // and setting `isAnalyzeResult` first blocks every later result.
                        if (!scanner.isAnalyzeResult && scanner.isAnalyze) {
                            scanner.isAnalyzeResult = true;
                            ResultFeedback feedback = scanner.feedback;
                            if (feedback != null) {
                                // only takes the feedback lock
                                synchronized (feedback) {
                                }
                            }
                            // The callback runs while the scanner lock is still held, so code it
                            // calls that needs the same lock from another thread waits until it
                            // returns.
                            scanner.scanResultCallback(decodeResult);
                        }
                    }
                    break;
                } else {
                    com.king.zxing.CameraScan.OnScanResultCallback resultCallback = scanner.resultCallback;
                    if (resultCallback != null) {
                        resultCallback.onScanResultFailure();
                        break;
                    }
                }
                break;
            case 1:
                ImportRssSourceDialog importRssSourceDialog = (ImportRssSourceDialog) this.target;
                // The count is unboxed after the not-null check, so a null value throws there
                // instead of at intValue.
                Integer count = (Integer) obj;
                Intrinsics.checkNotNullParameter(importRssSourceDialog, "this$0");
                importRssSourceDialog.getBinding().loadingView.hide();
                Intrinsics.checkNotNullExpressionValue(count, "it");
                // A count of zero or less leaves the list unchanged and shows the message in tvMsg
                // instead. For example, 3 fills the adapter from sourceList and refreshes the
                // selection state.
                if (count.intValue() > 0) {
                    importRssSourceDialog.getAdapter().setItems(importRssSourceDialog.getViewModel().sourceList);
                    importRssSourceDialog.updateSelectState();
                    break;
                } else {
                    TextView textView = importRssSourceDialog.getBinding().tvMsg;
                    textView.setText(2131821785);
                    ViewExtensionsKt.visible(textView);
                    break;
                }
            case 2:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                audioPlayActivity.getBinding().tvTitle.setText(str);
                break;
            default:
                CacheActivity cacheActivity = (CacheActivity) this.target;
                String bookUrl = (String) obj;
                Intrinsics.checkNotNullParameter(cacheActivity, "this$0");
                // Every row whose book URL matches is notified, not only the first one. Two cached
                // books that share a URL both refresh.
                Iterable items = cacheActivity.getAdapter().items;
                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // index overflow guard
                    if (index < 0) {
                        a0.d_2.q0();
                        throw null;
                    }
                    if (Intrinsics.areEqual(((Book) item).getBookUrl(), bookUrl)) {
                        // Passing Boolean.TRUE as the payload lets the adapter's payload-aware
                        // bind do a partial update instead of a full rebind.
                        cacheActivity.getAdapter().notifyItemChanged(index, Boolean.TRUE);
                    }
                    index = nextIndex;
                }
                break;
        }
    }
}
