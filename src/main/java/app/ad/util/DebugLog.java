/*
 * Provides static helpers that turn hex or Base64 text into bytes and bytes into hex text, guess a
 * text encoding from up to 8000 bytes of a file or array, and resume a coroutine continuation. A
 * continuation is resumed through its dispatcher, queued on the thread's unconfined loop, or run
 * on the current thread. Instances also serve as an interstitial video listener whose callbacks
 * only write error-level log lines, and as a list provider. hexStringToBytes uses hexDigitValue to
 * convert and check each digit, and bytesToHex calls bytesToHexCase with lowercase digits. All
 * fields are static constants, so instances hold no state.
 */
package app.ad.util;

import app.common.AppUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import commonutil.CharUtils;
import commonutil.RegexUtils;

import result.ResultWrapper;

import coroutine.CancellableResult;
import app.async.CoroutineLauncher;
import coroutine.LoopHolder;
import coroutine.TaskJob;
import coroutine.TaskLoop;
import coroutine.UndispatchedJob;

import async.ExecutionContext;
import async.Resumable;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import dispatch.DispatchedResumable;
import dispatch.Marker;
import dispatch.ThreadContexts;

import helper.Base64Decoder;
import app.dialog.DialogUtils;

import function.Callback2;

import provider.ListProvider;

import query.ListQuery;

import validation.RegexPatterns;
import validation.Validator;

import text.StringUtils;

import app.util.DensityUtils;

import logging.AppLogger;

import errors.ClassLoadException;

import charset.EncodingDetector;
import charset.EncodingMatch;

public class DebugLog implements UnifiedInterstitialMediaListener, ListProvider {

    /**
     * Indexed by a 4-bit nibble value from 0 to 15, so nibble 10 maps to 'a' here and to 'A' in
     * the upper-case table.
     */
    public static final char[] HEX_LOWER_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] HEX_UPPER_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    public static final Marker resumeTokenMarker = new Marker("RESUME_TOKEN");
    public static final Marker undefinedTokenMarker = new Marker("UNDEFINED");
    public static final Marker reusableClaimedMarker = new Marker("REUSABLE_CLAIMED");



    /**
     * The three bytes that begin a UTF-8 byte-order mark.
     */
    public static final byte[] utf8Bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};


    /**
     * A string that matches the HEX pattern takes the hex path, even if it is also valid Base64;
     * anything else goes to the Base64 decoder.
     */
    public static byte[] toBytes(String str) {
        // read only so that Validator gets initialized
        if (RegexUtils.isMatch(RegexPatterns.HEX, str)) {
            return hexStringToBytes(str);
        }
        return Base64Decoder.decode(str);
    }


    /**
     * Returns null for empty input, drops blank characters, pads an odd-length result on the left
     * with '0', then packs each digit pair into one byte. For example, "A 1f" becomes "A1f", then
     * "0A1f", giving {0x0A, 0x1F}.
     */
    public static byte[] hexStringToBytes(String hexStr) {
        if (StringUtils.isEmpty(hexStr)) {
            return null;
        }

        String hex;
        if (hexStr != null) {
            // drop every blank character before decoding
            int length = hexStr.length();
            StringBuilder builder = new StringBuilder(length);
            for (int k = 0; k < length; k++) {
                char ch = hexStr.charAt(k);
                if (!CharUtils.isBlankChar(Character.valueOf(ch))) {
                    builder.append(ch);
                }
            }
            hex = builder.toString();
        } else {
            hex = StringUtils.str(hexStr);
        }
        int len = hex.length();
        byte[] bytes;
        // With an odd digit count, the leading zero keeps the pairs aligned so that the first real
        // digit becomes a low nibble.
        if ((len & 1) != 0) {
            hex = "0" + hex;
            len = hex.length();
        }
        bytes = new byte[len >> 1];
        int j = 0;
        // i advances twice per pass, once in the body and once in the header, so each pass reads
        // one high digit and one low digit.
        for (int i = 0; i < len; i++) {
            int high = hexDigitValue(hex.charAt(i), i) << 4;
            i++;
            int low = hexDigitValue(hex.charAt(i), i);
            // high | low is at most 255, and the cast turns values above 127 into negative bytes,
            // for example 0xFF into -1.
            bytes[j] = (byte) ((high | low) & 0xFF);
            j++;
        }
        return bytes;
    }

    public static String bytesToHex(byte[] data) {
        return bytesToHexCase(data, true);
    }

    /**
     * Writes two characters per byte, high nibble first, so byte -1 (0xFF) gives "ff" or "FF". An
     * empty array gives an empty string, and a null array throws NullPointerException.
     */
    public static String bytesToHexCase(byte[] data, boolean toLowerCase) {
        char[] digits = toLowerCase?HEX_LOWER_DIGITS:HEX_UPPER_DIGITS;
        int length = data.length;
        char[] chars = new char[length << 1];
        int i = 0;
        for(int j=0;j<length;j++) {
            // Masking with 0xF0 before the unsigned shift keeps a negative byte's sign bits out of
            // the index.
            chars[i++] = digits[(data[j] & 0xF0) >>> 4];
            chars[i++] = digits[data[j] & 0xF];
        }
        return new String(chars);
    }

    /**
     * Reads the stack frame at the fixed index 5, so the reported method depends on how many calls
     * separate it from here. Adding or removing a wrapper layer changes which frame is named.
     */
    public static String callerLocation() {
        StackTraceElement element = Thread.currentThread().getStackTrace()[5];
        String className = element.getClassName();
        // The result is a fixed prefix, a bar, then SimpleName.method(File:line). lastIndexOf
        // returns -1 for a class with no package, and the +1 then keeps the whole name.
        return "ZXingLite" + "|" + String.format("%s.%s(%s:%d)", className.substring(className.lastIndexOf(".") + 1), element.getMethodName(), element.getFileName(), element.getLineNumber());
    }

    @Override
    public List provideList(ListQuery query) {
        return null;
    }

    /**
     * Like the other video callbacks below, this sets the tag on the shared logger instance and
     * writes one error-level line, and it does nothing else.
     */
    @Override
    public void onVideoInit() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoReady, duration = " + duration);
    }

    @Override
    public void onVideoStart() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoStart");
    }

    @Override
    public void onVideoPause() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoComplete");
    }

    /**
     * Reads the code and message from adError, so a null argument throws NullPointerException.
     */
    @Override
    public void onVideoError(AdError adError) {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        AppLogger.Facade logger = AppLogger.INSTANCE;
        logger.tag("TogetherAdTest");
        logger.e("onVideoPageClose");
    }





    /**
     * Any open or read error is printed, and detection still runs on the whole zero-filled buffer.
     * Otherwise only the bytes that were read are examined.
     */
    public static final String detectFileCharset(File file) {
        // The 8000-byte size equals the cap in detectCharset, so one read can supply all the bytes
        // that are examined.
        byte[] buffer = new byte[8000];
        int count = buffer.length;


        try {

            FileInputStream inputStream = new FileInputStream(file);


            try {


                // read returns -1 at end of stream, for example on an empty file, and max clamps
                // it to 0 so that copyOf gets a valid length.
                count = Math.max(inputStream.read(buffer), 0);
            } catch (Throwable t) {


                // The stream is closed, with the pending throwable passed in, before that
                // throwable is rethrown.
                AppUtils.closeFinally( inputStream, t );
                throw t;
            }
            AppUtils.closeFinally( inputStream, null );
        } catch (Exception e) {


            System.err.println("Error: " + e);


        }

        // copyOf trims the array to count, so a 120-byte file that is read successfully yields a
        // 120-byte array.
        return detectCharset(Arrays.copyOf(buffer, count));
    }

    /**
     * Fills the detector's fields directly, runs each enabled recognizer, and returns the name of
     * the match that sorts last in natural order. It returns "UTF-8" when no recognizer matches,
     * and a null array throws on bytes.length.
     */
    public static final String detectCharset(byte[] bytes) {
        EncodingDetector detector = new EncodingDetector();
        ArrayList matchers = new ArrayList();

        detector.rawInput = bytes;
        detector.rawLength = bytes.length;

        // only the first 8000 bytes are examined
        int bytesToCheck = detector.rawLength;
        if (bytesToCheck > 8000) {
            bytesToCheck = 8000;
        }

        for (int j = 0; j < bytesToCheck; j++) {

            detector.inputBytes[j] = detector.rawInput[j];

        }
        detector.inputLength = bytesToCheck;

        // byteStats counts each byte value from 0 to 255. For example, input {0x41, 0x41, 0x90}
        // gives byteStats[0x41] = 2 and byteStats[0x90] = 1.
        Arrays.fill(detector.byteStats, (short) 0);
        for (int i = 0; i < detector.inputLength; i++) {
            int j = detector.inputBytes[i] & 0xff;
            detector.byteStats[j]++;
        }
        // c1Bytes is set if any byte falls in 0x80–0x9F (128–159); in the example above, 0x90 sets
        // it.
        detector.c1Bytes = false;
        for (int i = 128; i <= 159; i++) {
            if (detector.byteStats[i] != 0) {
                detector.c1Bytes = true;
                break;
            }
        }

        // Recognizers that return null add nothing, so input that no recognizer claims leaves the
        // list empty.
        for (int i = 0, size = EncodingDetector.recognizers.size(); i < size; i++) {
            EncodingDetector.DetectorEntry entry = EncodingDetector.recognizers.get(i);
            if (entry.enabled) {

                EncodingMatch match = entry.recognizer.detect(detector);
                if (match != null) {
                    matchers.add(match);
                }
            }
        }
        // Sorting and then reversing gives descending order, so index 0 holds the greatest match.
        Collections.sort(matchers);
        Collections.reverse(matchers);
        EncodingMatch[] matches = (EncodingMatch[]) matchers.toArray(new EncodingMatch[matchers.size()]);
        // An empty match list leaves charsetName null, which leads to the "UTF-8" default.
        EncodingMatch charsetMatch = matches != null && matches.length != 0 ? matches[0] : null;
        String charsetName = charsetMatch != null ? charsetMatch.name : null;
        return charsetName != null ? charsetName : "UTF-8";
    }

    /**
     * For a DispatchedResumable, this hands the continuation to its dispatcher when dispatch is
     * needed, queues it if the thread's unconfined loop is already active, and otherwise runs it
     * inline. Any other Resumable is resumed directly.
     */
    public static final void resumeCancellable(Resumable continuation, Object obj, Callback2 onCancellation) {
        if (continuation instanceof DispatchedResumable) {
            DispatchedResumable dispatchedContinuation = (DispatchedResumable) continuation;
            // wrapResult is only stored for deferred resumption or checked for a cancellation
            // hook; the inline path below resumes with the plain obj.
            Object wrapResult = CoroutineLauncher.toState(obj, onCancellation);
            if (dispatchedContinuation.dispatcher.isDispatchNeeded(dispatchedContinuation.getContext())) {
                dispatchedContinuation.state = wrapResult;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            LoopHolder loopHolder = LoopHolder.INSTANCE;
            TaskLoop eventLoop = LoopHolder.get();
            // If this thread's loop is already running unconfined work, the continuation is queued
            // on it rather than run inside the current call.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation.state = wrapResult;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // The use count is raised here and lowered in the finally block, so it stays balanced
            // even if the resumption throws.
            eventLoop.incrementUseCount(true);
            try {
                ExecutionContext jobContext = dispatchedContinuation.getContext();
                // read only so that TaskJob gets initialized
                TaskJob job = jobContext.get(TaskJob.ContextKey.INSTANCE);
                // An inactive job means cancellation. Its exception goes to the wrapped
                // cancellation hook, if there is one, and the continuation is resumed with a
                // failure instead of obj.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    if (wrapResult instanceof CancellableResult) {
                        ((CancellableResult) wrapResult).onCancellation.invoke(cancellationException);
                    }
                    dispatchedContinuation.resumeWith(ResultWrapper.constructor_impl(DialogUtils.createFailure(cancellationException)));
                } else {
                    Resumable delegate = dispatchedContinuation.continuation;
                    Object context = dispatchedContinuation.countOrElement;
                    ExecutionContext context2 = delegate.getContext();
                    // The thread context is switched to the continuation's context for the call
                    // and restored afterwards. When an undispatched completion exists, it is
                    // restored only if clearThreadContext returns true.
                    Object updateThreadContext = ThreadContexts.updateThreadContext(context2, context);
                    UndispatchedJob atCurrentIfUndispatched = updateThreadContext != ThreadContexts.NO_THREAD_ELEMENTS ? DensityUtils.updateUndispatchedCompletion(delegate, context2, updateThreadContext) : null;
                    try {
                        dispatchedContinuation.continuation.resumeWith(obj);
                    } finally {
                        if (atCurrentIfUndispatched == null || atCurrentIfUndispatched.clearThreadContext()) {
                            ThreadContexts.restoreThreadContext(context2, updateThreadContext);
                        }
                    }
                }
                // drain the events queued on the unconfined loop
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable e) {
                // Any throwable from resuming or from draining the loop goes to the continuation's
                // fatal-exception handler and is not propagated.
                dispatchedContinuation.handleFatalException(e, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
        } else {
            // Not a dispatched continuation, so it is resumed synchronously on the calling thread
            // with no cancellation check.
            continuation.resumeWith(obj);
        }
    }

    /**
     * Delegates to resumeCancellable without a cancellation hook.
     */
    public static void dispatchResumeDefault(Resumable continuation, Object obj, Callback2 onCancellation, int mask) {
        resumeCancellable(continuation, obj, null);
    }

   









    public DebugLog() {
    }

    public DebugLog(String str, int value) {
    }



    /**
     * Returns 0–15 for the hex digits 0–9, a–f and A–F, and for any other character that
     * Character.digit accepts in radix 16. Any other character throws ClassLoadException naming
     * the character and its index, for example 'g' at index 3.
     */
    public static int hexDigitValue(char c, int index) {
        int d = Character.digit(c, 16);
        if (d < 0) {
            throw new ClassLoadException("Illegal hexadecimal character {} at index {}", c, index);
        }
        return d;
    }
}
