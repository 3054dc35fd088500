/*
 * Package-private string constants named for registration completion and token-sent state.
 */
package com.mc.mastercoachclient.gcm;

class QuickstartPreferences {

    static final String REGISTRATION_COMPLETE = "registrationComplete";
    static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
}
