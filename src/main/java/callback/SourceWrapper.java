/*
 * Wraps one source object and exposes it through four callback interfaces, each of which casts
 * source to a different type. They are a camera frame analyzer that decodes scan results, a
 * listener that pushes a mapper's current value, an edit-text binder that tints the field with the
 * accent colour, and a completer resolver for the camera control. On a given instance, only the
 * interface matching the wrapped type can be used.
 */
package callback;

import android.content.Context;
import android.widget.EditText;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.preference.EditTextPreference;

import app.imageproxy.ImageConverter;

import com.norladex.note.ui.config.BackupConfigFragment;
import com.norladex.note.utils.ViewExtensionsKt;

import events.EventDispatcher;

import player.ViewContract;
import player.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

import scan.DecodeResult;

import app.theme.ThemeColors;

public final class SourceWrapper implements CallbackToFutureAdapter.Resolver, EventDispatcher.DispatchListener, ImageAnalysis.Analyzer, EditTextPreference.OnBindEditTextListener {

    public final Object source;

    public SourceWrapper(Object obj) {
        this.source = obj;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        com.king.zxing.DefaultCameraScan cameraScan = (com.king.zxing.DefaultCameraScan) this.source;
        // A frame is decoded only while isAnalyze is set and isAnalyzeResult is clear, and only if a converter
        // is present; otherwise it is dropped.
        if (cameraScan.isAnalyze && !cameraScan.isAnalyzeResult) {
            ImageConverter imageConverter = cameraScan.analyzer;
            if (imageConverter != null) {
                // Whatever decode returns is handed to postValue, which delivers it to LiveData
                // observers on the main thread. This is why the analyzer can run on a background
                // executor.
                DecodeResult result = imageConverter.decode(imageProxy, cameraScan.orientation);
                cameraScan.resultLiveData.postValue(result);
            }
        }
        // The frame is closed on every path, whether it was decoded or skipped. ImageAnalysis
        // delivers no further frames while this one stays open.
        imageProxy.close();
    }

    @Override
    public void invoke(Object obj) {
        ViewStateMapper mapper = (ViewStateMapper) this.source;
        ((ViewContract.Listener) obj).onValueChanged(mapper.currentValue);
    }

    @Override
    public void onBindEditText(EditText editText) {
        BackupConfigFragment backupConfigFragment = (BackupConfigFragment) this.source;
        Intrinsics.checkNotNullParameter(backupConfigFragment, "this$0");
        Intrinsics.checkNotNullParameter(editText, "editText");
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // field must be bound while the fragment has a context.
        Context requireContext = backupConfigFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ViewExtensionsKt.applyTint(editText, ThemeColors.accentColor(requireContext), false, 2);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.h((Camera2CameraControl) this.source, completer);
    }
}
