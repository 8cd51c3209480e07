/*
 * Holds the name of PlatformType.YM as the constant PlatformHolder.platformName.
 */
package com.dalnezo;

import com.dalnezo.sdk.b.PlatformType;

public class Config {

    public interface PlatformHolder {
        String platformName = PlatformType.YM.name();
    }
}
