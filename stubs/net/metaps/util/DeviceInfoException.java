// Stand-in for the Metaps offer-wall SDK, which no registry serves: only what the game calls.
package net.metaps.util;

public class DeviceInfoException extends Exception {
}
