package com.selvirio.vidbox;

// Stores the new FCM topic once subscribing to it after the old one's removal worked
class TopicSubscribeCallback extends TopicSubscribeListener {
    final TopicUnsubscribeCallback owner;

    TopicSubscribeCallback(TopicUnsubscribeCallback owner) {
        // Uses the unsubscribe step's splash, so onComplete stores the topic into that same
        // InitSplash.
        super(owner.splash);
        this.owner = owner;
    }
}
