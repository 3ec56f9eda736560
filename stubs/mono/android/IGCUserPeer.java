// Stand-in for the Mono for Android runtime's peer interface: the managed peer keeps Java objects alive through it.
package mono.android;

public interface IGCUserPeer {

	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
