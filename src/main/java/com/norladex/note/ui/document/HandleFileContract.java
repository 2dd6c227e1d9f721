package com.norladex.note.ui.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user choose a folder (the default) or a file through HandleFileActivity. The input sets
 * up a {@link HandleFileParam}; a null input keeps the defaults. The output's uri is null when
 * nothing was chosen.
 */
public class HandleFileContract extends ActivityResultContract<Function1<HandleFileContract.HandleFileParam, Unit>, HandleFileContract.Result> {

    public static final int DIR = 0;
    public static final int FILE = 1;

    /** What the picker offers. */
    public static class HandleFileParam {
        public int mode = DIR;
        @Nullable
        public String title;
        /** For FILE: the MIME types to offer. */
        @Nullable
        public String[] allowExtensions;
    }

    public static class Result {
        @Nullable
        public final Uri uri;

        public Result(@Nullable Uri uri) {
            this.uri = uri;
        }
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @Nullable Function1<HandleFileParam, Unit> input) {
        HandleFileParam param = new HandleFileParam();
        if (input != null) {
            input.invoke(param);
        }
        Intent intent = new Intent(context, HandleFileActivity.class);
        intent.putExtra("mode", param.mode);
        intent.putExtra("title", param.title);
        intent.putExtra("allowExtensions", param.allowExtensions);
        return intent;
    }

    @NonNull
    @Override
    public Result parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new Result(intent.getData());
        }
        return new Result(null);
    }
}
