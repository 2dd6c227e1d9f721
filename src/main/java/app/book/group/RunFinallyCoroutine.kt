/*
 * Holds a callback and invokes it each time run is called.
 */
package app.book.group

class RunFinallyCoroutine(private val onFinally: () -> Unit) {
    fun run() {
        
        
                onFinally.invoke()
            
        
    }
}
