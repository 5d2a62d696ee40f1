/*
 * Counts play events of a PPVideoView and logs the totals on each counted event; prepare, buffer,
 * reset and the other states are received but ignored. Subclasses get the player through the
 * constructor, and Builder creates one by reflection from its class.
 */
package plugin;

import com.bratetia.player.video.PPVideoView;

import java.util.Iterator;

import listener.PlayerListener;
import log.Logger;

/**
 * A plugin bound to one player view. It follows the player's states and keeps its play
 * statistics (starts, pauses, completions, errors), logging each change.
 * {@code Builder.of(type).build(player)} creates the plugin of that class for the player, and
 * {@link #attach} adds it to the player's listeners.
 */
public class PlayerPlugin implements PlayerListener<PPVideoView> {
    protected final PPVideoView player;
    /**
     * The counters only grow for the plugin's lifetime; nothing resets them.
     */
    private int starts;
    private int pauses;
    private int completions;
    private int errors;

    public PlayerPlugin(PPVideoView player) {
        this.player = player;
    }

    /**
     * A plugin of the same class attached earlier is taken off first, so a screen that attaches
     * on every content load keeps one plugin on its player.
     */
    public PlayerPlugin attach(PPVideoView player) {
        // Matching is by exact class, so a subclass plugin is not removed by its parent. This
        // plugin itself is removed if it was already attached, so calling attach twice leaves it
        // on the player once.
        Iterator<?> it = player.getPlayListeners().iterator();
        while (it.hasNext()) {
            if (it.next().getClass() == getClass()) {
                it.remove();
            }
        }
        // The plugin is added to the player passed here, which may differ from the one given to
        // the constructor.
        player.addPlayListener(this);
        return this;
    }

    private void log(String state) {
        // For example, the second start after one pause logs "start starts=2 pauses=1
        // completions=0 errors=0".
        Logger.log("PlayerPlugin", state + " starts=" + starts + " pauses=" + pauses
                + " completions=" + completions + " errors=" + errors);
    }

    @Override
    public void onBefore(PPVideoView view) {
    }

    @Override
    public void onPrepare(PPVideoView view) {
    }

    @Override
    public void onStart(PPVideoView view) {
        starts++;
        log("start");
    }

    @Override
    public void onBuffer(PPVideoView view) {
    }

    @Override
    public void onPause(PPVideoView view) {
        pauses++;
        log("pause");
    }

    @Override
    public void onComplete(PPVideoView view) {
        completions++;
        log("complete");
    }

    @Override
    public void onError(PPVideoView view) {
        errors++;
        log("error");
    }

    @Override
    public void onReset(PPVideoView view) {
    }

    @Override
    public void onNormal(PPVideoView view) {
    }

    public static final class Builder {
        private final Class<? extends PlayerPlugin> type;

        private Builder(Class<? extends PlayerPlugin> type) {
            this.type = type;
        }

        public static Builder of(Class<? extends PlayerPlugin> type) {
            return new Builder(type);
        }

        /**
         * The plugin class needs a public constructor taking the player view.
         */
        public PlayerPlugin build(PPVideoView player) {
            try {
                // A constructor that throws arrives as an InvocationTargetException, which is also
                // wrapped in the IllegalArgumentException below.
                return type.getConstructor(PPVideoView.class).newInstance(player);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No player plugin " + type.getName(), e);
            }
        }
    }
}
