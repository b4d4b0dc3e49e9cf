// Stand-in for the Metaps offer-wall SDK, which no registry serves: only what the game calls.
package net.metaps.sdk;

public class InvalidSettingException extends Exception {
}
