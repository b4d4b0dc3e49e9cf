// Stand-in for the Metaps offer-wall SDK, which no registry serves: only what the game calls.
package net.metaps.sdk;

public interface Receiver {
	boolean retrieve(int currencyAmount, Offer offer);

	boolean finalizeOnError(Offer offer);
}
