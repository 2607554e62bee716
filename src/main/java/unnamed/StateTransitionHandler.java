/*
 * Acts as a one-argument callback that works on its owning StateMachine, with the behaviour picked
 * by kind. Kind 0 dispatches a "zap" action for a channel key. Kind 2 dispatches a "return" action
 * for a live request. Kind 1, and any other kind, asks the owner whether it matches a key.
 */
package unnamed;

public final class StateTransitionHandler implements ValueTransform {
    public final byte kind;

    public StateTransitionHandler(StateMachine stateMachine, byte b) {
        this.kind = b;
        this.owner = stateMachine;
    }

    public final StateMachine owner;

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ItemKey key = (ItemKey) input;
                key.getClass();

                Dispatcher dispatcher = owner.dispatcher;

                StringPair6 stringPair6 = owner.options;
                // Uses the owner's options subtitle as the title, and falls back to the key's name
                // when options or its subtitle is null.
                String subtitle = (stringPair6 == null || (subtitle = stringPair6.subtitle) == null) ? key.name : subtitle;
                dispatcher.dispatch(key, subtitle, "zap", new ButtonAction(owner, key, (byte) 3));
                return UnitObject.INSTANCE;
            case 1:
                ItemKey candidate = (ItemKey) input;
                return owner.matches(candidate);


            case 2:
                DashSourceHolder request = (DashSourceHolder) input;
                request.getClass();
                // The position is read before dispatching, so ReturnAction keeps where playback
                // stood when the request came in.
                long position = ((PlaybackSnapshot2) owner.provider.current().getValue()).position;
                dispatcher = owner.dispatcher;

                KeyResolver resolver = owner.listener;
                ItemKey originalKey = request.channel;


                key = (ItemKey) resolver.resolve(originalKey);

                stringPair6 = request.playlist;
                // The title falls back to the name of the original key, while dispatch sends the
                // key the listener resolved.
                subtitle = (stringPair6 == null || (subtitle = stringPair6.subtitle) == null) ? originalKey.name : subtitle;
                dispatcher.dispatch(key, subtitle, "return", new ReturnAction(owner, position, request));
                return UnitObject.INSTANCE;

            default:
                ItemKey other = (ItemKey) input;
                return owner.matches(other);

        }
    }
}
