// Stand-in for the objava3 framework: only what the Carts sim calls.
package daltevex.objava3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands each published event to its subscribers, synchronously, in the order they subscribed. */
public class EventPublisher {

		private final Map<String, List<EventSubscriber>> m_subscribers = new HashMap<String, List<EventSubscriber>>();

		public void subscribe(String evt, EventSubscriber subscriber) {
			List<EventSubscriber> list = m_subscribers.get(evt);
			if (list == null)
				m_subscribers.put(evt, list = new ArrayList<EventSubscriber>());
			list.add(subscriber);
		}

		public void publishEvent(String evt, Object event) {
			publishEvent(evt, event, null);
		}

		/** Publishes to all subscribers of evt but except. */
		public void publishEvent(String evt, Object event, Object except) {
			List<EventSubscriber> list = m_subscribers.get(evt);
			if (list == null)
				return;
			for (EventSubscriber s : list)
				if (s != except)
					s.receiveEvent(event);
		}
}
