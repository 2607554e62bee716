/*
 * Binds the inflated activity_sports_category layout to a set of typed view fields, so callers
 * reach each view without repeating id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind directly on a view tree they
 * already hold. bind looks up every required id under the given root in a fixed order and builds a
 * binding only when all 52 lookups succeed. Otherwise it throws, naming the first id in that order
 * that was not found. The finished object hands back the root through getRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.cricketers.CricketersSection;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.components.yourteams.YourTeamsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds typed references to the views of `activity_sports_category`, keyed by their ids in
 * `R.id`. All fields are set once in the constructor and never change. They point into
 * the tree under `rootView`, so they stay valid only while that tree is the one in use.
 */
public final class ActivitySportsCategoryBinding {
	/**
	 * The only constructor call sits at the end of bind, after every lookup has passed its null
	 * check, so none of the 52 public fields is ever null on a binding that exists.
	 */
	public final LinearLayout ancillarySectionsContainer;
	/**
	 * Declared as a plain View, so only base View methods are reachable without a cast. The same
	 * holds for the five hero fields below. bind does no cast for these ids, so any view class
	 * under them is accepted.
	 */
	public final View categoryGradientOverlay;
	/**
	 * The container LinearLayouts (overview, post-leagues, ancillary and sectionsContainer) are
	 * bound as plain layouts. The binding records no children that are added to them later.
	 */
	public final LinearLayout categoryOverviewSectionsContainer;
	public final LinearLayout categoryPostLeaguesSectionsContainer;
	/**
	 * The section fields use the app's own view classes. bind casts the found view straight to
	 * each class, so the layout must declare that class or a subclass under the id, or bind fails
	 * with ClassCastException.
	 */
	public final CricketersSection cricketersSection;
	public final FeaturedFightingLeaguesSection featuredFightingLeaguesSection;
	public final LinearLayout featuredLeaguesHeader;
	public final HallOfFameSection hallOfFameSection;
	/**
	 * headerSection and shimmerHeaderSection are separate required ids, so a layout must declare
	 * both even if only one is shown at a time.
	 */
	public final LinearLayout headerSection;
	public final View heroBaseGradient;
	public final View heroBlueGlow;
	public final View heroBottomFade;
	public final View heroOuterFade;
	public final View heroPurpleGlow;
	public final HighlightsSection highlightsSection;
	public final ImageView ivCategoryBackground;
	public final LinearLayout leaguesHeader;
	public final LiveNowSection liveNowSection;
	/**
	 * Each of the four pills (cup, intl, major, minor) is a LinearLayout container plus three
	 * TextViews named count, icon and label. All sixteen are separate required ids, so dropping
	 * any one from the layout makes bind throw.
	 */
	public final LinearLayout pillCup;
	public final TextView pillCupCount;
	public final TextView pillCupIcon;
	public final TextView pillCupLabel;
	public final LinearLayout pillIntl;
	public final TextView pillIntlCount;
	public final TextView pillIntlIcon;
	public final TextView pillIntlLabel;
	public final LinearLayout pillMajor;
	public final TextView pillMajorCount;
	public final TextView pillMajorIcon;
	public final TextView pillMajorLabel;
	public final LinearLayout pillMinor;
	public final TextView pillMinorCount;
	public final TextView pillMinorIcon;
	public final TextView pillMinorLabel;
	/**
	 * Two separate RecyclerViews. This class sets no adapter or layout manager on either, so the
	 * code using the binding must attach those before any items can appear.
	 */
	public final RecyclerView rvFeaturedLeagues;
	public final RecyclerView rvLeagues;
	public final ScrollView scrollView;
	/**
	 * searchPill has the same container-plus-TextViews shape as the filter pills, but with only an
	 * icon and a label and no count.
	 */
	public final LinearLayout searchPill;
	public final TextView searchPillIcon;
	public final TextView searchPillLabel;
	public final LinearLayout sectionsContainer;
	/**
	 * Three shimmer containers from the imported shimmer library. The binding only holds them;
	 * starting or stopping their effect is left to whoever uses the binding.
	 */
	public final ShimmerFrameLayout shimmerFeaturedLeagues;
	public final ShimmerFrameLayout shimmerHeaderSection;
	public final ShimmerFrameLayout shimmerToolbarFilters;
	public final LinearLayout toolbarFilters;
	/**
	 * The five tv fields are plain TextViews. Nothing here sets their text, so they show what the
	 * layout declares until a caller changes it.
	 */
	public final TextView tvBreadcrumbCategory;
	public final TextView tvCategoryStats;
	public final TextView tvCategoryTitle;
	public final TextView tvFeaturedCount;
	public final TextView tvLeagueCount;
	public final UpcomingGamesSection upcomingGamesSection;
	public final YourTeamsSection yourTeamsSection;
	/**
	 * Kept private and handed out only through getRoot. Its type is FrameLayout because bind casts
	 * the view it receives to that class before calling this constructor.
	 */
	private final FrameLayout rootView;
	/**
	 * Only stores its arguments and checks none of them. Its single caller, bind, passes views it
	 * has already proven non-null, and being private it cannot be reached with any other values.
	 */
	private ActivitySportsCategoryBinding(final FrameLayout rootView, final LinearLayout ancillarySectionsContainer, final View categoryGradientOverlay, final LinearLayout categoryOverviewSectionsContainer, final LinearLayout categoryPostLeaguesSectionsContainer, final CricketersSection cricketersSection, final FeaturedFightingLeaguesSection featuredFightingLeaguesSection, final LinearLayout featuredLeaguesHeader, final HallOfFameSection hallOfFameSection, final LinearLayout headerSection, final View heroBaseGradient, final View heroBlueGlow, final View heroBottomFade, final View heroOuterFade, final View heroPurpleGlow, final HighlightsSection highlightsSection, final ImageView ivCategoryBackground, final LinearLayout leaguesHeader, final LiveNowSection liveNowSection, final LinearLayout pillCup, final TextView pillCupCount, final TextView pillCupIcon, final TextView pillCupLabel, final LinearLayout pillIntl, final TextView pillIntlCount, final TextView pillIntlIcon, final TextView pillIntlLabel, final LinearLayout pillMajor, final TextView pillMajorCount, final TextView pillMajorIcon, final TextView pillMajorLabel, final LinearLayout pillMinor, final TextView pillMinorCount, final TextView pillMinorIcon, final TextView pillMinorLabel, final RecyclerView rvFeaturedLeagues, final RecyclerView rvLeagues, final ScrollView scrollView, final LinearLayout searchPill, final TextView searchPillIcon, final TextView searchPillLabel, final LinearLayout sectionsContainer, final ShimmerFrameLayout shimmerFeaturedLeagues, final ShimmerFrameLayout shimmerHeaderSection, final ShimmerFrameLayout shimmerToolbarFilters, final LinearLayout toolbarFilters, final TextView tvBreadcrumbCategory, final TextView tvCategoryStats, final TextView tvCategoryTitle, final TextView tvFeaturedCount, final TextView tvLeagueCount, final UpcomingGamesSection upcomingGamesSection, final YourTeamsSection yourTeamsSection) {
		// The reference bind was given is stored as is, so the binding and its caller share one
		// live view tree, and changes made through either are seen by both.
		this.rootView = rootView;
		this.ancillarySectionsContainer = ancillarySectionsContainer;
		this.categoryGradientOverlay = categoryGradientOverlay;
		this.categoryOverviewSectionsContainer = categoryOverviewSectionsContainer;
		this.categoryPostLeaguesSectionsContainer = categoryPostLeaguesSectionsContainer;
		this.cricketersSection = cricketersSection;
		this.featuredFightingLeaguesSection = featuredFightingLeaguesSection;
		this.featuredLeaguesHeader = featuredLeaguesHeader;
		this.hallOfFameSection = hallOfFameSection;
		this.headerSection = headerSection;
		this.heroBaseGradient = heroBaseGradient;
		this.heroBlueGlow = heroBlueGlow;
		this.heroBottomFade = heroBottomFade;
		this.heroOuterFade = heroOuterFade;
		this.heroPurpleGlow = heroPurpleGlow;
		this.highlightsSection = highlightsSection;
		this.ivCategoryBackground = ivCategoryBackground;
		this.leaguesHeader = leaguesHeader;
		this.liveNowSection = liveNowSection;
		this.pillCup = pillCup;
		this.pillCupCount = pillCupCount;
		this.pillCupIcon = pillCupIcon;
		this.pillCupLabel = pillCupLabel;
		this.pillIntl = pillIntl;
		this.pillIntlCount = pillIntlCount;
		this.pillIntlIcon = pillIntlIcon;
		this.pillIntlLabel = pillIntlLabel;
		this.pillMajor = pillMajor;
		this.pillMajorCount = pillMajorCount;
		this.pillMajorIcon = pillMajorIcon;
		this.pillMajorLabel = pillMajorLabel;
		this.pillMinor = pillMinor;
		this.pillMinorCount = pillMinorCount;
		this.pillMinorIcon = pillMinorIcon;
		this.pillMinorLabel = pillMinorLabel;
		this.rvFeaturedLeagues = rvFeaturedLeagues;
		this.rvLeagues = rvLeagues;
		this.scrollView = scrollView;
		this.searchPill = searchPill;
		this.searchPillIcon = searchPillIcon;
		this.searchPillLabel = searchPillLabel;
		this.sectionsContainer = sectionsContainer;
		this.shimmerFeaturedLeagues = shimmerFeaturedLeagues;
		this.shimmerHeaderSection = shimmerHeaderSection;
		this.shimmerToolbarFilters = shimmerToolbarFilters;
		this.toolbarFilters = toolbarFilters;
		this.tvBreadcrumbCategory = tvBreadcrumbCategory;
		this.tvCategoryStats = tvCategoryStats;
		this.tvCategoryTitle = tvCategoryTitle;
		this.tvFeaturedCount = tvFeaturedCount;
		this.tvLeagueCount = tvLeagueCount;
		this.upcomingGamesSection = upcomingGamesSection;
		// After this the binding holds no further state and has no reset or unbind step. A
		// different tree needs a fresh bind call and a new binding object.
		this.yourTeamsSection = yourTeamsSection;
	}
	/**
	 * Accepts any View and searches under it with ViewBindings.findChildViewById, which returns
	 * null when the id is not found. Each null ends the nested chain at that level, and control
	 * drops straight to the throw at the bottom, skipping all later lookups.
	 */
	public static ActivitySportsCategoryBinding bind(final View view) {
		// id is reassigned before every lookup so that, when the chain breaks, it still holds the
		// id that failed. For example, if ancillarySectionsContainer is found but
		// categoryGradientOverlay is not, id equals R.id.categoryGradientOverlay when control
		// reaches the exception.
		int id = R.id.ancillarySectionsContainer;
		// The cast is checked only at run time. A view under this id that is not a LinearLayout
		// throws ClassCastException here, not the missing-view NullPointerException at the end.
		final LinearLayout ancillarySectionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
		if (ancillarySectionsContainer != null) {
			id = R.id.categoryGradientOverlay;
			// No cast here because the field is typed as View. Whatever class the layout uses
			// under this id passes, as long as the id is present.
			final View categoryGradientOverlay = ViewBindings.findChildViewById(view, id);
			if (categoryGradientOverlay != null) {
				id = R.id.categoryOverviewSectionsContainer;
				final LinearLayout categoryOverviewSectionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
				if (categoryOverviewSectionsContainer != null) {
					id = R.id.categoryPostLeaguesSectionsContainer;
					final LinearLayout categoryPostLeaguesSectionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
					if (categoryPostLeaguesSectionsContainer != null) {
						id = R.id.cricketersSection;
						// Casting to an app-defined class means renaming or moving that class
						// without updating the layout turns into a ClassCastException at this
						// line, not at inflation.
						final CricketersSection cricketersSection = (CricketersSection) ViewBindings.findChildViewById(view, id);
						if (cricketersSection != null) {
							id = R.id.featuredFightingLeaguesSection;
							final FeaturedFightingLeaguesSection featuredFightingLeaguesSection = (FeaturedFightingLeaguesSection) ViewBindings.findChildViewById(view, id);
							if (featuredFightingLeaguesSection != null) {
								id = R.id.featuredLeaguesHeader;
								final LinearLayout featuredLeaguesHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
								if (featuredLeaguesHeader != null) {
									id = R.id.hallOfFameSection;
									final HallOfFameSection hallOfFameSection = (HallOfFameSection) ViewBindings.findChildViewById(view, id);
									if (hallOfFameSection != null) {
										id = R.id.headerSection;
										final LinearLayout headerSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
										if (headerSection != null) {
											id = R.id.heroBaseGradient;
											final View heroBaseGradient = ViewBindings.findChildViewById(view, id);
											if (heroBaseGradient != null) {
												id = R.id.heroBlueGlow;
												final View heroBlueGlow = ViewBindings.findChildViewById(view, id);
												if (heroBlueGlow != null) {
													id = R.id.heroBottomFade;
													final View heroBottomFade = ViewBindings.findChildViewById(view, id);
													if (heroBottomFade != null) {
														id = R.id.heroOuterFade;
														final View heroOuterFade = ViewBindings.findChildViewById(view, id);
														if (heroOuterFade != null) {
															id = R.id.heroPurpleGlow;
															final View heroPurpleGlow = ViewBindings.findChildViewById(view, id);
															if (heroPurpleGlow != null) {
																id = R.id.highlightsSection;
																final HighlightsSection highlightsSection = (HighlightsSection) ViewBindings.findChildViewById(view, id);
																if (highlightsSection != null) {
																	id = R.id.ivCategoryBackground;
																	final ImageView ivCategoryBackground = (ImageView) ViewBindings.findChildViewById(view, id);
																	if (ivCategoryBackground != null) {
																		id = R.id.leaguesHeader;
																		final LinearLayout leaguesHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
																		if (leaguesHeader != null) {
																			id = R.id.liveNowSection;
																			final LiveNowSection liveNowSection = (LiveNowSection) ViewBindings.findChildViewById(view, id);
																			if (liveNowSection != null) {
																				// The pill lookups run container first, then count,
																				// icon and label, for cup, intl, major and minor in
																				// turn. The order only decides which id gets
																				// reported when several are missing at once.
																				id = R.id.pillCup;
																				final LinearLayout pillCup = (LinearLayout) ViewBindings.findChildViewById(view, id);
																				if (pillCup != null) {
																					id = R.id.pillCupCount;
																					final TextView pillCupCount = (TextView) ViewBindings.findChildViewById(view, id);
																					if (pillCupCount != null) {
																						id = R.id.pillCupIcon;
																						final TextView pillCupIcon = (TextView) ViewBindings.findChildViewById(view, id);
																						if (pillCupIcon != null) {
																							id = R.id.pillCupLabel;
																							final TextView pillCupLabel = (TextView) ViewBindings.findChildViewById(view, id);
																							if (pillCupLabel != null) {
																								id = R.id.pillIntl;
																								final LinearLayout pillIntl = (LinearLayout) ViewBindings.findChildViewById(view, id);
																								if (pillIntl != null) {
																									id = R.id.pillIntlCount;
																									final TextView pillIntlCount = (TextView) ViewBindings.findChildViewById(view, id);
																									if (pillIntlCount != null) {
																										id = R.id.pillIntlIcon;
																										final TextView pillIntlIcon = (TextView) ViewBindings.findChildViewById(view, id);
																										if (pillIntlIcon != null) {
																											id = R.id.pillIntlLabel;
																											final TextView pillIntlLabel = (TextView) ViewBindings.findChildViewById(view, id);
																											if (pillIntlLabel != null) {
																												id = R.id.pillMajor;
																												final LinearLayout pillMajor = (LinearLayout) ViewBindings.findChildViewById(view, id);
																												if (pillMajor != null) {
																													id = R.id.pillMajorCount;
																													final TextView pillMajorCount = (TextView) ViewBindings.findChildViewById(view, id);
																													if (pillMajorCount != null) {
																														id = R.id.pillMajorIcon;
																														final TextView pillMajorIcon = (TextView) ViewBindings.findChildViewById(view, id);
																														if (pillMajorIcon != null) {
																															id = R.id.pillMajorLabel;
																															final TextView pillMajorLabel = (TextView) ViewBindings.findChildViewById(view, id);
																															if (pillMajorLabel != null) {
																																id = R.id.pillMinor;
																																final LinearLayout pillMinor = (LinearLayout) ViewBindings.findChildViewById(view, id);
																																if (pillMinor != null) {
																																	id = R.id.pillMinorCount;
																																	final TextView pillMinorCount = (TextView) ViewBindings.findChildViewById(view, id);
																																	if (pillMinorCount != null) {
																																		id = R.id.pillMinorIcon;
																																		final TextView pillMinorIcon = (TextView) ViewBindings.findChildViewById(view, id);
																																		if (pillMinorIcon != null) {
																																			id = R.id.pillMinorLabel;
																																			final TextView pillMinorLabel = (TextView) ViewBindings.findChildViewById(view, id);
																																			if (pillMinorLabel != null) {
																																				// Both RecyclerViews are required. A layout that
																																				// leaves out either list fails bind, even if the
																																				// screen never uses that list.
																																				id = R.id.rvFeaturedLeagues;
																																				final RecyclerView rvFeaturedLeagues = (RecyclerView) ViewBindings.findChildViewById(view, id);
																																				if (rvFeaturedLeagues != null) {
																																					id = R.id.rvLeagues;
																																					final RecyclerView rvLeagues = (RecyclerView) ViewBindings.findChildViewById(view, id);
																																					if (rvLeagues != null) {
																																						id = R.id.scrollView;
																																						final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
																																						if (scrollView != null) {
																																							id = R.id.searchPill;
																																							final LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(view, id);
																																							if (searchPill != null) {
																																								id = R.id.searchPillIcon;
																																								final TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(view, id);
																																								if (searchPillIcon != null) {
																																									id = R.id.searchPillLabel;
																																									final TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(view, id);
																																									if (searchPillLabel != null) {
																																										id = R.id.sectionsContainer;
																																										final LinearLayout sectionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
																																										if (sectionsContainer != null) {
																																											// The shimmer lookups come before toolbarFilters and
																																											// the text views. If a shimmer id and a later id are
																																											// both absent, the shimmer id is the one named in
																																											// the error.
																																											id = R.id.shimmerFeaturedLeagues;
																																											final ShimmerFrameLayout shimmerFeaturedLeagues = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
																																											if (shimmerFeaturedLeagues != null) {
																																												id = R.id.shimmerHeaderSection;
																																												final ShimmerFrameLayout shimmerHeaderSection = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
																																												if (shimmerHeaderSection != null) {
																																													id = R.id.shimmerToolbarFilters;
																																													final ShimmerFrameLayout shimmerToolbarFilters = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
																																													if (shimmerToolbarFilters != null) {
																																														id = R.id.toolbarFilters;
																																														final LinearLayout toolbarFilters = (LinearLayout) ViewBindings.findChildViewById(view, id);
																																														if (toolbarFilters != null) {
																																															id = R.id.tvBreadcrumbCategory;
																																															final TextView tvBreadcrumbCategory = (TextView) ViewBindings.findChildViewById(view, id);
																																															if (tvBreadcrumbCategory != null) {
																																																id = R.id.tvCategoryStats;
																																																final TextView tvCategoryStats = (TextView) ViewBindings.findChildViewById(view, id);
																																																if (tvCategoryStats != null) {
																																																	id = R.id.tvCategoryTitle;
																																																	final TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(view, id);
																																																	if (tvCategoryTitle != null) {
																																																		id = R.id.tvFeaturedCount;
																																																		final TextView tvFeaturedCount = (TextView) ViewBindings.findChildViewById(view, id);
																																																		if (tvFeaturedCount != null) {
																																																			id = R.id.tvLeagueCount;
																																																			final TextView tvLeagueCount = (TextView) ViewBindings.findChildViewById(view, id);
																																																			if (tvLeagueCount != null) {
																																																				id = R.id.upcomingGamesSection;
																																																				final UpcomingGamesSection upcomingGamesSection = (UpcomingGamesSection) ViewBindings.findChildViewById(view, id);
																																																				if (upcomingGamesSection != null) {
																																																					id = R.id.yourTeamsSection;
																																																					final YourTeamsSection yourTeamsSection = (YourTeamsSection) ViewBindings.findChildViewById(view, id);
																																																					if (yourTeamsSection != null) {
																																																						// Reached only when all 52 lookups have succeeded.
																																																						// The root itself is cast to FrameLayout here, after
																																																						// the lookups, so a root of another class that still
																																																						// holds every id fails only at this last step, with
																																																						// ClassCastException.
																																																						return new ActivitySportsCategoryBinding((FrameLayout) view, ancillarySectionsContainer, categoryGradientOverlay, categoryOverviewSectionsContainer, categoryPostLeaguesSectionsContainer, cricketersSection, featuredFightingLeaguesSection, featuredLeaguesHeader, hallOfFameSection, headerSection, heroBaseGradient, heroBlueGlow, heroBottomFade, heroOuterFade, heroPurpleGlow, highlightsSection, ivCategoryBackground, leaguesHeader, liveNowSection, pillCup, pillCupCount, pillCupIcon, pillCupLabel, pillIntl, pillIntlCount, pillIntlIcon, pillIntlLabel, pillMajor, pillMajorCount, pillMajorIcon, pillMajorLabel, pillMinor, pillMinorCount, pillMinorIcon, pillMinorLabel, rvFeaturedLeagues, rvLeagues, scrollView, searchPill, searchPillIcon, searchPillLabel, sectionsContainer, shimmerFeaturedLeagues, shimmerHeaderSection, shimmerToolbarFilters, toolbarFilters, tvBreadcrumbCategory, tvCategoryStats, tvCategoryTitle, tvFeaturedCount, tvLeagueCount, upcomingGamesSection, yourTeamsSection);
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached from any broken branch. getResourceName turns the numeric id into its full
		// resource name (package, type and entry) so the message is readable. It uses the view's
		// Resources, so the id must resolve there.
		final String missingId = view.getResources().getResourceName(id);
		// NullPointerException is the single failure type for any missing view. Callers can tell
		// which view was missing only from the message text.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	/**
	 * Shortcut that passes no parent and never attaches. The returned root has no parent and,
	 * without one, the inflater builds no layout params from the root's layout attributes. The
	 * caller must place the root in a hierarchy itself.
	 */
	public static ActivitySportsCategoryBinding inflate(final LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
	/**
	 * Returns the same FrameLayout that bind was given. After inflate with attachToParent true,
	 * its parent is the ViewGroup passed in; after the no-parent shortcut, it has none.
	 */
	public FrameLayout getRoot() {
		return rootView;
	}
	/**
	 * parent may be null only when attachToParent is false. With attachToParent true and a null
	 * parent, the call to parent.addView throws NullPointerException.
	 */
	public static ActivitySportsCategoryBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
		// Always inflates with attachToRoot false, even when attaching, so the inflater returns
		// the layout's own root rather than parent, and bind needs that root. Passing parent still
		// lets the inflater build the root's layout params for the parent's type.
		final View root = layoutInflater.inflate(R.layout.activity_sports_category, parent, false);
		// Adding the root by hand after inflation gives the same attached result while keeping the
		// root itself in hand. addView appends it as the parent's last child.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach. If a required id is missing, the exception is thrown with
		// the root already added to parent, and no binding is returned.
		return bind(root);
	}
}
