package ads;

/**
 * Stand-in for the phone's ad network, which the desktop does not have. It shows no ads: it
 * prints what the real network would do when the game asks for one.
 */
public class AdNetwork {

	public static void showBanner() {
		System.out.println("ads: banner shown");
	}

	public static void hideBanner() {
		System.out.println("ads: banner hidden");
	}

	public static void showInterstitial() {
		System.out.println("ads: interstitial shown");
	}

}
