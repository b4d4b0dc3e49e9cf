/*
 * Declares only a private GoogleApiClient field and no methods.
 */
package com.fentevo.wackyraces;

import com.google.android.gms.common.api.GoogleApiClient;

public class SocialAchievements {

	private GoogleApiClient mClient;

}
