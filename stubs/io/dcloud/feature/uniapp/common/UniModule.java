// Stand-in: the uni-app runtime's module base.
package io.dcloud.feature.uniapp.common;

public abstract class UniModule {
    public io.dcloud.feature.uniapp.UniSDKInstance mUniSDKInstance;
}
