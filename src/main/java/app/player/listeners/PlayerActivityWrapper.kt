package app.player.listeners

import `in`.quaralix.prep.ui.component.playerview.NativeVideoPlayerActivity
import base.PlayerActivityBase

/**
 * A [PlayerActivityBase] bound to a [NativeVideoPlayerActivity].
 *
 * @param activity The player activity passed to the base class.
 */
class PlayerActivityWrapper(activity: NativeVideoPlayerActivity) :
    PlayerActivityBase(activity)
