// Stand-in for the Tapjoy SDK, which no registry serves: only what the game calls.
package com.tapjoy;

public class TJCOffers {
}
