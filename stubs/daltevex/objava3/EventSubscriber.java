// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

public interface EventSubscriber {
		void receiveEvent(Object event);
}
