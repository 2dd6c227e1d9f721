/*
 * Holds a result code and its success and error messages, and toString renders all three in one
 * brace-delimited line.
 */
package com.velbeno.kuaishou.addfp.android.b;

public class CommandResult {
    public String errorMsg;
    public int result;
    public String successMsg;

    /**
     * No argument is checked, so either message may be null.
     */
    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("CommandResult{result=");
        builder.append(this.result);
        builder.append(", successMsg='");
        androidx.appcompat.view.b_2.u(builder, this.successMsg, '\'', ", errorMsg='");
        return android.support.v4.media.a_2.h(builder, this.errorMsg, '\'', '}');
    }
}
