/*
 * Base for handle-owning wrappers. Subclasses store a native pointer here, and release frees it
 * through NativeInterface.release.
 */
package com.drasarex.sdk.core;

// 这里的核心东西还是 C++的实例对象， SDK只不过用它来进行接口转换， 然后如果 JNI接口成功之后，就会返回指针到Android这里，然后用这个指针实例化SDK的新的对象，也就是一口套一口
public class Object {
    long nativePointer;   // C++实例的指针

    public Object() {
        super();
    }

    protected long getNativePointer() {
        return this.nativePointer;
    }

    public void release() {
        NativeInterface.release(this.nativePointer);
    }
}
