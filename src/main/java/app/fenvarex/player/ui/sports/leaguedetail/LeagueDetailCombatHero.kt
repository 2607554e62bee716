/*
 * Renders the immersive hero for combat leagues on the league detail screen and drives its D-pad
 * navigation and slide transitions. renderUfcImmersiveHero resolves the featured event from the
 * view model's ufcEvents state through resolveUfcHeroEvent, which clamps the shared
 * ufcHeroFeaturedIndex, then bindUfcImmersiveHeroContent fills the text, images and next-up slots
 * and rewires focus. Clicking a next-up slot calls selectUfcHeroFromNextUp, which updates the
 * featured index and runs a two-phase slide: the content slides out, is rebound from the new
 * index, then slides back in, while ufcHeroSlideAnimating blocks overlapping selections. Key
 * handling exists both as view key listeners and as activity-level dispatch helpers, and the
 * next-up paths of both share handleUfcHeroNextUpKey.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.fenvarex.player.CombatLeagueInfo
import app.fenvarex.player.R
import app.fenvarex.player.canonicalEventIdOrNull
import app.fenvarex.player.ui.glass.GlassFocus
import app.fenvarex.player.ui.sports.combat.CombatApiMapper
import app.fenvarex.player.ui.sports.combat.CombatHeroEvent
import app.fenvarex.player.ui.sports.combat.CombatImageLoader
import app.fenvarex.player.ui.sports.util.CountryFlagImage
import com.bumptech.glide.Glide

/** Shows the league's closed-promotion status line, hidden when blank. */
internal fun LeagueDetailActivity.bindCombatLeagueStatus(statusView: TextView) {
    // Events data wins; the rankings league info is used only when ufcEvents or its leagueInfo is
    // null.
    val leagueInfo = viewModel.uiState.value.ufcEvents?.leagueInfo
        ?: viewModel.uiState.value.ufcRankings?.leagueInfo
    // combatLeagueStatusText returns an empty string for active or unknown leagues, which hides
    // the view.
    val statusLine = combatLeagueStatusText(leagueInfo)
    statusView.text = statusLine
    statusView.visibility = if (statusLine.isBlank()) View.GONE else View.VISIBLE
}

/** Shows the venue row only when a venue is set. */
internal fun LeagueDetailActivity.bindNextUpVenue(
    row: android.view.View,
    label: TextView,
    venue: String,
) {
    // The label is set even when blank so text from an earlier binding of the same slot does not
    // linger.
    row.visibility = if (venue.isBlank()) View.GONE else View.VISIBLE
    label.text = venue
}

/** Binds the featured event, its fighters and the next-up slots into the UFC hero. */
internal fun LeagueDetailActivity.bindUfcImmersiveHeroContent(hero: CombatHeroEvent) {
    val imm = binding.ufcImmersiveHero
    // A blank leagueLogoUrl becomes null so the combatLeague() crest is used instead.
    // DiskCacheStrategy.NONE keeps no disk copy, so a load that misses Glide's memory cache
    // fetches the image again.
    Glide.with(this)
            .load(leagueLogoUrl?.ifBlank { null } ?: combatLeague().crestUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imm.ufcHeroCrest)
    imm.ufcHeroEyebrowDate.text = hero.date
    // Division and its separator dot are shown or hidden together, so the eyebrow never shows a
    // dot with nothing after it.
    val hasDivision = hero.division.isNotBlank()
    imm.ufcHeroEyebrowDivision.text = hero.division
    imm.ufcHeroEyebrowDivision.visibility = if (hasDivision) View.VISIBLE else View.GONE
    imm.ufcHeroEyebrowDot.visibility = if (hasDivision) View.VISIBLE else View.GONE
    imm.ufcHeroLogo.text = hero.eyebrow
    bindCombatLeagueStatus(imm.ufcHeroLeagueStatus)

    // orEmpty makes a null URL count as blank. Clearing the Glide target cancels a pending load
    // and drops the old bitmap, so a previous event's backdrop cannot appear after rebinding; the
    // !! below is reached only for a non-blank, hence non-null, URL.
    if (hero.backdropUrl.orEmpty().isBlank()) {
        imm.ufcHeroBackdropImg.visibility = View.GONE
        Glide.with(this).clear(imm.ufcHeroBackdropImg)
    } else {
        imm.ufcHeroBackdropImg.visibility = View.VISIBLE
        Glide.with(this)
                .load(CombatImageLoader.glideUrl(hero.backdropUrl!!, combatLeague()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imm.ufcHeroBackdropImg)
    }

    imm.ufcHeroFighter1.text = hero.lockupFighter1
    imm.ufcHeroFighter2.text = hero.lockupFighter2
    val hasVenue = hero.venueLine.isNotBlank()
    imm.ufcHeroVenueLine.text = hero.venueLine
    imm.ufcHeroVenueRow.visibility = if (hasVenue) View.VISIBLE else View.GONE

    imm.ufcHeroLeftName.text = hero.leftName
    imm.ufcHeroLeftSub.text = hero.leftSubLabel
    imm.ufcHeroLeftRecord.text = hero.leftRecord
    loadFighterImage(imm.ufcHeroLeftImg, hero.leftImg)
    // An explicit flag URL takes precedence; the country code is only the fallback (see
    // loadFighterFlag).
    loadFighterFlag(imm.ufcHeroLeftFlag, hero.leftFlagUrl, hero.leftCountryCode)
    imm.ufcHeroRightName.text = hero.rightName
    imm.ufcHeroRightSub.text = hero.rightSubLabel
    imm.ufcHeroRightRecord.text = hero.rightRecord
    loadFighterImage(imm.ufcHeroRightImg, hero.rightImg)
    loadFighterFlag(imm.ufcHeroRightFlag, hero.rightFlagUrl, hero.rightCountryCode)

    // Only the first two next-up entries are shown. The container hides when the list is empty,
    // and each slot hides when its entry is missing: a one-entry list shows slot 1 and hides slot
    // 2.
    val nextUp = hero.nextUp
    imm.ufcHeroNextUp.visibility =
            if (nextUp.isNotEmpty()) View.VISIBLE else View.GONE

    nextUp.getOrNull(0)?.let { next ->
        imm.ufcHeroNextUpSlot1.visibility = View.VISIBLE
        imm.ufcHeroNextUpSlot1Date.text = next.date
        imm.ufcHeroNextUpSlot1Title.text = next.title
        bindNextUpVenue(
            imm.ufcHeroNextUpSlot1VenueRow,
            imm.ufcHeroNextUpSlot1Venue,
            next.venue,
        )
        // upcomingIndex is checked against the upcoming-active count in selectUfcHeroFromNextUp,
        // so it indexes that list, not the position in nextUp.
        imm.ufcHeroNextUpSlot1.setOnClickListener {
            selectUfcHeroFromNextUp(next.upcomingIndex)
        }
        GlassFocus.attach(imm.ufcHeroNextUpSlot1, GlassFocus.Kind.ROW)
    } ?: run {
        imm.ufcHeroNextUpSlot1.visibility = View.GONE
    }

    nextUp.getOrNull(1)?.let { next ->
        imm.ufcHeroNextUpSlot2.visibility = View.VISIBLE
        imm.ufcHeroNextUpSlot2Date.text = next.date
        imm.ufcHeroNextUpSlot2Title.text = next.title
        bindNextUpVenue(
            imm.ufcHeroNextUpSlot2VenueRow,
            imm.ufcHeroNextUpSlot2Venue,
            next.venue,
        )
        imm.ufcHeroNextUpSlot2.setOnClickListener {
            selectUfcHeroFromNextUp(next.upcomingIndex)
        }
        GlassFocus.attach(imm.ufcHeroNextUpSlot2, GlassFocus.Kind.ROW)
    } ?: run {
        imm.ufcHeroNextUpSlot2.visibility = View.GONE
    }

    // The CTA opens whichever event is featured at bind time and records HERO_CTA as the place to
    // restore focus on return.
    imm.ufcHeroCtaPrimary.setOnClickListener {
        openUfcEventDetail(
            hero.featuredEventId,
            UfcReturnFocusTarget(UfcReturnFocusSection.HERO_CTA),
        )
    }
    // Focus wiring must run after the slot visibilities above are set, because both functions read
    // them to pick next-focus targets; called earlier they would use the previous binding's slots.
    wireUfcHeroCtaFocus()
    wireUfcHeroNextUpFocus()
}

internal fun LeagueDetailActivity.combatLeagueStatusText(
    info: CombatLeagueInfo?,
): String {
    // Only an explicit active == false produces text; null info or active true or null returns "".
    // Example: statusLabel blank and closedYear blank gives just "Closed promotion"; with a year Y
    // it gives "Closed promotion · Operated until Y".
    if (info == null || info.active != false) return ""
    val label = info.statusLabel?.ifBlank { null } ?: "Closed promotion"
    val year = info.closedYear?.ifBlank { null }
    return if (year != null) "$label · Operated until $year" else label
}

/**
 * Activity-level counterpart of the CTA key listener, used only for key-down while the CTA or a
 * view inside it has focus. Down moves to slot 1 only if it is visible but is consumed either way,
 * so focus cannot leave the hero; Up is consumed to keep focus on the CTA; Left opens the drawer;
 * other keys return false for normal dispatch.
 */
internal fun LeagueDetailActivity.handleUfcHeroCtaKeyEvent(event: KeyEvent): Boolean {
    if (!isCombatLeague) return false
    if (event.action != KeyEvent.ACTION_DOWN) return false
    if (!isUfcHeroCtaFocused()) return false
    when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            val slot1 = binding.ufcImmersiveHero.ufcHeroNextUpSlot1
            if (slot1.visibility == View.VISIBLE) {
                slot1.requestFocus()
            }
            return true
        }
        KeyEvent.KEYCODE_DPAD_UP -> {
            return true
        }
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            openDrawerExternally()
            return true
        }
        else -> return false
    }
}

/**
 * Returns true when the key is consumed. Right from slot 2, or from slot 1 while slot 2 is hidden,
 * is swallowed so focus stays in the row; Left from slot 2 goes to slot 1 and from slot 1 opens
 * the drawer. Down is not handled, so it falls through to the nextFocusDownId set in
 * wireUfcHeroNextUpFocus, as does any view that is neither slot.
 */
internal fun LeagueDetailActivity.handleUfcHeroNextUpKey(
    slotView: android.view.View,
    keyCode: Int,
): Boolean {
    val imm = binding.ufcImmersiveHero
    val slot1 = imm.ufcHeroNextUpSlot1
    val slot2 = imm.ufcHeroNextUpSlot2
    when (keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> {
            imm.ufcHeroCtaPrimary.requestFocus()
            return true
        }
        KeyEvent.KEYCODE_DPAD_RIGHT -> {
            when {
                slotView === slot2 -> return true
                slotView === slot1 && slot2.visibility == View.VISIBLE -> {
                    slot2.requestFocus()
                    return true
                }
                slotView === slot1 -> return true
            }
        }
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            when {
                slotView === slot2 -> {
                    slot1.requestFocus()
                    return true
                }
                slotView === slot1 -> {
                    openDrawerExternally()
                    return true
                }
            }
        }
    }
    return false
}

internal fun LeagueDetailActivity.handleUfcHeroNextUpKeyEvent(event: KeyEvent): Boolean {
    if (!isCombatLeague) return false
    if (event.action != KeyEvent.ACTION_DOWN) return false
    // Focus may sit on a view inside a slot, so isInside maps it back to the owning slot; focus
    // outside both slots is left to normal dispatch.
    val focused = currentFocus ?: return false
    val imm = binding.ufcImmersiveHero
    val slotView = when {
        isInside(focused, imm.ufcHeroNextUpSlot1) -> imm.ufcHeroNextUpSlot1
        isInside(focused, imm.ufcHeroNextUpSlot2) -> imm.ufcHeroNextUpSlot2
        else -> return false
    }
    return handleUfcHeroNextUpKey(slotView, event.keyCode)
}

/** Hides the standard hero and league sections for combat leagues. */
internal fun LeagueDetailActivity.hideStandardHeroForCombat() {
    binding.heroBaseGradient.visibility = View.GONE
    binding.ivBackground.visibility = View.GONE
    binding.heroGradientOverlay.visibility = View.GONE
    binding.heroBlueGlow.visibility = View.GONE
    binding.heroPurpleGlow.visibility = View.GONE
    binding.heroBottomFade.visibility = View.GONE
    binding.heroOuterFade.visibility = View.GONE
    binding.tvHeroGhost.visibility = View.GONE
    binding.heroRoot.visibility = View.GONE
    binding.tabBarContainer.visibility = View.GONE
    binding.sectionOverview.visibility = View.GONE
    binding.sectionStandings.visibility = View.GONE
    binding.sectionFixtures.visibility = View.GONE
    binding.sectionTeams.visibility = View.GONE
    binding.sectionStats.visibility = View.GONE
    binding.gamesLiveLabel.visibility = View.GONE
    binding.gamesLiveScroll.visibility = View.GONE
    binding.gamesUpcomingLabel.visibility = View.GONE
    binding.gamesUpcomingScroll.visibility = View.GONE
    binding.seasonStoryLabel.visibility = View.GONE
    binding.seasonStory.root.visibility = View.GONE
    binding.fixturesLiveNowSection.visibility = View.GONE
    binding.fixturesUpcomingSection.visibility = View.GONE
}

internal fun LeagueDetailActivity.isUfcHeroCtaFocused(): Boolean {
    val focused = currentFocus ?: return false
    val cta = binding.ufcImmersiveHero.ufcHeroCtaPrimary
    // Matches the CTA itself or any view inside it, so focus on a child of the CTA still counts.
    return focused === cta || isInside(focused, cta)
}

internal fun LeagueDetailActivity.loadCountryFlag(iv: android.widget.ImageView, code: String?) {
    // Lowercasing with Locale.US keeps the code stable under locale-specific case rules such as
    // Turkish dotted and dotless i; a blank code becomes null before reaching
    // CountryFlagImage.loadIsoCode.
    val flagCode = code?.lowercase(java.util.Locale.US)?.ifBlank { null }
    CountryFlagImage.loadIsoCode(iv, flagCode)
}

internal fun LeagueDetailActivity.loadFighterFlag(
    iv: android.widget.ImageView,
    flagUrl: String?,
    flagCode: String?,
) {
    // A null or blank URL defers entirely to the country-code path; otherwise the URL is loaded
    // and the code is ignored.
    if (flagUrl.isNullOrBlank()) {
        loadCountryFlag(iv, flagCode)
        return
    }
    iv.visibility = View.VISIBLE
    Glide.with(this)
            .load(flagUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(iv)
}

internal fun LeagueDetailActivity.openUfcEventDetail(
    eventId: String,
    returnFocusTarget: UfcReturnFocusTarget? = null,
) {
    // A non-canonical id returns before focus is remembered, so nothing is recorded for a launch
    // that never happens.
    val canonicalId = eventId.canonicalEventIdOrNull() ?: return
    rememberUfcFocusBeforeActivityLaunch(returnFocusTarget)
    // The extras are keyed by plain strings that UfcEventDetailActivity must read under the same
    // names; the league is passed as its apiSegment.
    startActivity(
        Intent(this, UfcEventDetailActivity::class.java)
                .putExtra("EXTRA_EVENT_ID", canonicalId)
                .putExtra("EXTRA_COMBAT_LEAGUE", combatLeague().apiSegment),
    )
}

internal fun LeagueDetailActivity.renderUfcImmersiveHero() {
    val hero = resolveUfcHeroEvent()
    if (hero == null) {
        binding.ufcImmersiveHero.root.visibility = View.GONE
        return
    }
    // Resets the slide offset so content left off-centre by an interrupted slide is placed back
    // before binding.
    binding.ufcImmersiveHero.ufcHeroSlideContent.translationX = 0f
    bindUfcImmersiveHeroContent(hero)
    binding.ufcImmersiveHero.root.visibility = View.VISIBLE
    // The page is pinned to the top only before initial focus is set and while real content is
    // visible, so later re-renders do not scroll the user.
    if (binding.llRealContent.visibility == View.VISIBLE && !initialFocusSet) {
        pinUfcPageToTop()
    }
    focusUfcHeroCtaIfNeeded()
}

internal fun LeagueDetailActivity.resolveUfcHeroEvent(): CombatHeroEvent? {
    // No events data yields null, and renderUfcImmersiveHero then hides the hero.
    val data = viewModel.uiState.value.ufcEvents ?: return null
    val upcoming = CombatApiMapper.upcomingActive(data)
    // With no upcoming active events the index is reset to 0 and entry 0 of the data is used.
    if (upcoming.isEmpty()) {
        ufcHeroFeaturedIndex = 0
        return CombatApiMapper.toHeroEventAt(data, 0)
    }
    // Clamping keeps a stale index valid after the list shrinks: index 4 with 3 upcoming events
    // becomes 2, and the clamped value is written back.
    val index = ufcHeroFeaturedIndex.coerceIn(0, upcoming.lastIndex)
    ufcHeroFeaturedIndex = index
    return CombatApiMapper.toHeroEventAt(data, index)
}

internal fun LeagueDetailActivity.selectUfcHeroFromNextUp(targetIndex: Int) {
    // Selection is ignored while a slide runs, when the index is outside the upcoming range, or
    // when it is already featured.
    if (ufcHeroSlideAnimating) return
    if (targetIndex < 0) return
    if (targetIndex !in 0 until ufcHeroUpcomingCount()) return
    if (targetIndex == ufcHeroFeaturedIndex) return

    // Direction compares old and new index: featured 0 to target 1 is forward. The index is stored
    // before animating so the rebind step's resolveUfcHeroEvent picks the new event.
    val advancingForward = targetIndex > ufcHeroFeaturedIndex
    ufcHeroFeaturedIndex = targetIndex

    val imm = binding.ufcImmersiveHero
    val contentView = imm.ufcHeroSlideContent        // inner — animate this
    val clipView    = imm.ufcHeroSlideClip           // outer — measure width from this

    contentView.animate().cancel()
    // Width 0 means the clip is not laid out yet; post defers the slide until after the next
    // layout pass.
    if (clipView.width > 0) {
        runUfcHeroSlide(clipView, this, advancingForward, contentView)
    } else {
        clipView.post { runUfcHeroSlide(clipView, this, advancingForward, contentView) }
    }
}

private fun runUfcHeroSlide(
    clipView: FrameLayout,
    activity: LeagueDetailActivity,
    advancingForward: Boolean,
    contentView: FrameLayout,
) {
    val w = clipView.width
    // If the width is still zero after posting, the animation is skipped and the content rebound
    // directly so the selection still takes effect.
    if (w <= 0) {
        activity.resolveUfcHeroEvent()?.let { activity.bindUfcImmersiveHeroContent(it) }
        return
    }

    // The flag spans both 280 ms phases and is cleared only in the slide-in end action.
    activity.ufcHeroSlideAnimating = true

    // advancingForward → outgoing slides left, incoming enters from right
    // advancingBackward → outgoing slides right, incoming enters from left
    val slideOutTo = if (advancingForward) -w.toFloat() else w.toFloat()
    // Example: width 1000 moving forward slides out to -1000, jumps to +1000, then slides to 0.
    val slideInFrom = if (advancingForward) w.toFloat() else -w.toFloat()

    contentView.animate()
            .translationX(slideOutTo)
            .setDuration(280L)
            .withEndAction {
                slideBackAndRebind(activity, contentView, slideInFrom)
            }
            .start()
}

private fun slideBackAndRebind(
    activity: LeagueDetailActivity,
    contentView: FrameLayout,
    slideInFrom: Float,
) {
    // Rebinding happens while the old content is off-screen; the view then jumps to the opposite
    // side so the new event enters from there.
    activity.resolveUfcHeroEvent()?.let { next ->
        activity.bindUfcImmersiveHeroContent(next)
    }
    contentView.translationX = slideInFrom
    contentView.animate()
            .translationX(0f)
            .setDuration(280L)
            .withEndAction(
                Runnable {
                    activity.ufcHeroSlideAnimating = false
                },
            )
            .start()
}

internal fun LeagueDetailActivity.ufcHeroUpcomingCount(): Int {
    val data = viewModel.uiState.value.ufcEvents ?: return 0
    // Counts upcoming active events; 0 when no events are loaded, which puts every selection out
    // of range.
    return CombatApiMapper.upcomingActive(data).size.coerceAtLeast(0)
}

internal fun LeagueDetailActivity.wireUfcHeroCtaFocus() {
    val imm = binding.ufcImmersiveHero
    val cta = imm.ufcHeroCtaPrimary
    // Up targets the CTA itself so the default focus search cannot move above the hero; Down goes
    // to slot 1 only when it is visible.
    cta.nextFocusUpId = cta.id
    cta.nextFocusDownId =
            if (imm.ufcHeroNextUpSlot1.visibility == View.VISIBLE) {
                R.id.ufcHeroNextUpSlot1
            } else {
                cta.id
            }
    // The listener is installed once while the next-focus ids are refreshed on every bind; it
    // reads slot visibility at key time, so it stays current.
    if (!ufcHeroCtaNavWired) {
        ufcHeroCtaNavWired = true
        cta.setOnKeyListener { _, keyCode, event ->
            if (event.action != android.view.KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (!isUfcHeroCtaFocused()) return@setOnKeyListener false
            when (keyCode) {
                android.view.KeyEvent.KEYCODE_DPAD_UP -> true
                android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (imm.ufcHeroNextUpSlot1.visibility == View.VISIBLE) {
                        imm.ufcHeroNextUpSlot1.requestFocus()
                    }
                    true
                }
                android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                    openDrawerExternally()
                    true
                }
                else -> false
            }
        }
    }
}

internal fun LeagueDetailActivity.wireUfcHeroNextUpFocus() {
    val imm = binding.ufcImmersiveHero
    val slot1 = imm.ufcHeroNextUpSlot1
    val slot2 = imm.ufcHeroNextUpSlot2
    // With slot 1 hidden nothing is rewired; slot 2 is only shown when nextUp has two entries, so
    // it never appears without slot 1.
    if (slot1.visibility != View.VISIBLE) return

    val ctaId = R.id.ufcHeroCtaPrimary
    val hasSecondSlot = slot2.visibility == View.VISIBLE

    slot1.nextFocusUpId = ctaId
    slot2.nextFocusUpId = ctaId
    // At the row ends Right targets the slot itself so focus cannot leave the row sideways.
    slot1.nextFocusRightId = if (hasSecondSlot) R.id.ufcHeroNextUpSlot2 else slot1.id
    slot2.nextFocusLeftId = R.id.ufcHeroNextUpSlot1
    slot2.nextFocusRightId = slot2.id

    // When nothing below is focusable, NO_ID leaves the previous down targets untouched.
    val belowId = resolveUfcContentBelowHeroFocusId()
    if (belowId != View.NO_ID) {
        slot1.nextFocusDownId = belowId
        slot2.nextFocusDownId = belowId
    }

    if (!ufcHeroNextUpNavWired) {
        ufcHeroNextUpNavWired = true
        // One listener serves both slots; the slotView argument tells handleUfcHeroNextUpKey which
        // slot received the key.
        val navListener = View.OnKeyListener { slotView, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@OnKeyListener false
            handleUfcHeroNextUpKey(slotView, keyCode)
        }
        slot1.setOnKeyListener(navListener)
        slot2.setOnKeyListener(navListener)
    }
}

internal fun LeagueDetailActivity.resolveUfcContentBelowHeroFocusId(): Int {
    // The season story section is preferred and looked up by id, so it may be null; otherwise the
    // first visible focusable direct child of the events rail is used, and NO_ID is returned when
    // neither exists.
    val seasonSection = findViewById<View>(R.id.ufcSeasonStorySection)
    if (seasonSection?.visibility == View.VISIBLE && seasonSection is ViewGroup) {
        firstFocusable(seasonSection)?.let { return it.id }
    }
    if (binding.ufcEventsRailSection.root.visibility == View.VISIBLE) {
        val rail = binding.ufcEventsRailSection.ufcEventsRail
        repeat(rail.childCount) { i ->
            val child = rail.getChildAt(i)
            if (child.visibility == View.VISIBLE && child.isFocusable) {
                return child.id
            }
        }
    }
    return View.NO_ID
}
