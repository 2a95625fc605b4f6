// Stand-in: the uni-app runtime's mark on a JS method.
package io.dcloud.feature.uniapp.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface UniJSMethod {
    boolean uiThread() default true;
}
