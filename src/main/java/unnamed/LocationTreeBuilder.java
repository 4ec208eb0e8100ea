/*
 * Builds a browser tree of location nodes plus a folder group while a scan runs, and counts the
 * items each node and folder holds. beginScan sets up per-scan state: the root group, a node for
 * every known location sorted into category groups, and per-folder arrays. Folder and block events
 * only queue names in pendingNames, and onItem turns them into real nodes, so a folder that never
 * yields an item gets no node. Items collect in pendingItemCount and flushPending adds them to
 * currentNode before it changes. onFinish writes the counts, prunes empty removable nodes and
 * restores the selection, and dispose clears the state so the next beginScan passes its
 * assertions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationTreeBuilder extends NodeTreeBuilder implements LocationLookup, ViewSource  {
	private FolderScan walker;
	private LocationSort rootGroup;
	/**
	 * Keyed by LocationItem, so nodeFor makes at most one node per location in each scan.
	 */
	private Map itemNodes;
	/**
	 * One container per grouping category, created by nodeFor on first use and added to rootGroup
	 * then.
	 */
	private Map categoryGroups;
	/**
	 * Names of folders and blocks entered since the last item that have no node yet; onItem clears
	 * the list after creating their nodes.
	 */
	private final List pendingNames = new ArrayList();
	/**
	 * Receives flushed item counts and is the parent for nodes created by applyName.
	 */
	private Device currentNode;
	private int pendingItemCount;
	private boolean inBlock;
	/**
	 * Set by onItem for a pending block: true when the walker accepted it, so onBlockExit must
	 * step currentNode back to the parent.
	 */
	private boolean keepOpen;
	private int matchedItemCount;
	/**
	 * hitCounts, sinks, handlers and nodes are parallel arrays: slot 0 is the default folder, then
	 * the listed folders in iteration order.
	 */
	private int[] hitCounts;
	private Matcher[] sinks;
	private MatchState[] handlers;
	private FolderNode[] nodes;
	private FolderGroup folderGroup;
	/**
	 * When true, the && short-circuits, so the Invariants.holds checks are not evaluated at all.
	 */
	static final boolean ASSERTIONS_DISABLED;

	/**
	 * init must run before finishSetup; with assertions on, a builder that does not report itself
	 * set up fails here.
	 */
	public static LocationTreeBuilder create(BuilderContext context) {
		LocationTreeBuilder builder = new LocationTreeBuilder();
		builder.init(context);
		builder.finishSetup();
		if (!ASSERTIONS_DISABLED && !Invariants.holds(builder.isSetUp())) {
			throw new AssertionError();
		} else {
			return builder;
		}
	}

	protected LocationTreeBuilder() {
	}

	protected final void init(BuilderContext context) {
		super.attachTo(context);
		this.initialize();
	}

	@Override
	public String locationName() {
		return "location";
	}

	@Override
	public ColumnKind getKind() {
		return ColumnKind.LOCATION;
	}

	public LocationSort getRootGroup() {
		return (LocationSort)super.getGroup();
	}

	protected LocationSort createRootGroup() {
		return this.getBrowser().createLocationSort();
	}

	@Override
	protected void beginScan(Matcher matcher) {
		// Requires the guard to be held and the previous scan to have been disposed, because
		// dispose is what nulls these fields.
		if (!ASSERTIONS_DISABLED && !Invariants.holds(AccessGuard.isHeld())) {
			throw new AssertionError();
		} else if (!ASSERTIONS_DISABLED && !Invariants.holds(this.itemNodes == null)) {
			throw new AssertionError();
		} else if (!ASSERTIONS_DISABLED && !Invariants.holds(this.categoryGroups == null)) {
			throw new AssertionError();
		} else if (!ASSERTIONS_DISABLED && !Invariants.holds(this.rootGroup == null)) {
			throw new AssertionError();
		} else {
			super.beginScan(matcher);
			this.rootGroup = this.getBrowser().createLocationSort();
			this.folderGroup = FolderGroup.create();
			this.itemNodes = new HashMap();
			this.categoryGroups = new HashMap();
			// Every known location gets a node up front, so it stays in the tree until onFinish
			// prunes it as empty.
			Iterator locations = this.getBrowser().getLocations().iterator();

			while(locations.hasNext()) {
				LocationItem location = (LocationItem)locations.next();
				this.nodeFor(location);
			}

			if (!ASSERTIONS_DISABLED && !Invariants.holds(this.hitCounts == null)) {
				throw new AssertionError();
			} else if (!ASSERTIONS_DISABLED && !Invariants.holds(this.sinks == null)) {
				throw new AssertionError();
			} else if (!ASSERTIONS_DISABLED && !Invariants.holds(this.handlers == null)) {
				throw new AssertionError();
			} else {
				// one slot for the default folder plus one per listed folder
				int count = this.getFolderSet().getFolderCount() + 1;
				this.hitCounts = new int[count];
				this.sinks = new Matcher[count];
				this.handlers = new MatchState[count];
				this.nodes = new FolderNode[count];
				this.matchedItemCount = 0;
				int index = 0;
				this.addChild(index++, this.getFolderSet().getDefaultFolder());
				Iterator folders = this.getFolderSet().getFolders().iterator();

				while(folders.hasNext()) {
					FolderDefinition folder = (FolderDefinition)folders.next();
					this.addChild(index++, folder);
				}

				// The group matches an item if any folder matcher does; both loops above must fill
				// sinks first.
				this.folderGroup.setMatcher(Matchers.anyOf(Arrays.stream(this.sinks).toList()));
				this.rootGroup.add(this.folderGroup);
			}
		}
	}

	private void addChild(int index, FolderDefinition folder) {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(index >= 0 && index < this.nodes.length)) {
			throw new AssertionError();
		} else {
			// Stores the node and its definition's matcher at the same index, which keeps
			// onFinish's hitCounts[i] paired with nodes[i].
			FolderNode node = folder.createFolderNode();
			this.folderGroup.append(node);
			this.nodes[index] = node;
			this.sinks[index] = node.getDefinition().getMatcher();
		}
	}

	@Override
	protected boolean acceptState(Scan state) {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(this.rootGroup != null)) {
			throw new AssertionError();
		} else {
			if (state instanceof FolderScan) {
				// Items still counted from the previous location are credited to it first.
				this.flushPending();
				this.walker = (FolderScan)state;
				// Reuses the node beginScan made for a known location, or creates and places one
				// for a new location.
				this.currentNode = this.nodeFor(this.walker.getRootLocation());
				if (!ASSERTIONS_DISABLED && !Invariants.holds(this.pendingNames.isEmpty())) {
					throw new AssertionError();
				}

				// Each FolderScan gets fresh handlers, replacing those from the previous state.
				for(int i = 0; i < this.sinks.length; ++i) {
					this.handlers[i] = this.sinks[i].start(state, scanContext);
				}
			}

			// Other states are rejected and leave walker, currentNode and handlers unchanged.
			return state instanceof FolderScan;
		}
	}

	private LocationNode nodeFor(LocationItem location) {
		LocationNode node = (LocationNode)this.itemNodes.get(location);
		if (node == null) {
			node = location.createNode();
			this.itemNodes.put(location, node);
			LocationCategory category = location.getCategory();
			// preset discovery locations are grouped with the plugin locations
			if (category == LocationCategory.PRESET_DISCOVERY_PRESET) {
				category = LocationCategory.PLUGIN;
			}

			// Locations outside the four grouping categories go straight under the root group.
			if (this.isGroupCategory(category)) {
				DeviceContainer group = (DeviceContainer)this.categoryGroups.get(category);
				if (group == null) {
					group = groupFor(category);
					this.categoryGroups.put(category, group);
					this.rootGroup.add(group);
				}

				group.add(node);
			} else {
				this.rootGroup.add(node);
			}
		}

		return node;
	}

	/**
	 * Returns null for other categories; nodeFor calls it only after isGroupCategory returned
	 * true, so one of these four cases applies.
	 */
	private static DeviceContainer groupFor(LocationCategory category) {
		LocationSort group;
		switch(category) {
		case CORE:
			group = CoreLocationSort.create();
			break;
		case CONTENT:
			group = ContentLocationSort.create();
			break;
		case MUSIC:
			group = MusicLocationSort.create();
			break;
		case PLUGIN:
			group = PluginLocationSort.create();
			break;
		default:
			group = null;
		}

		return group;
	}

	private boolean isGroupCategory(LocationCategory category) {
		switch(category) {
		case CORE:
		case CONTENT:
		case MUSIC:
		case PLUGIN:
			return true;
		default:
			return false;
		}
	}

	@Override
	protected void onFolderEnter() {
		// Items counted so far belong to the node that was current before this folder.
		this.flushPending();
		// The name is only queued: a node is created later by onItem, and only if an item arrives
		// inside. Handlers still push so their state follows the real nesting.
		this.pendingNames.add(this.walker.currentEntry().getName());

		for(int i = 0; i < this.sinks.length; ++i) {
			this.handlers[i].push();
		}

	}

	@Override
	protected void onFolderExit() {
		// A name still pending means no node was made, so it is just dropped; otherwise a node was
		// entered, so counts are flushed to it and the walker supplies the node to return to.
		if (!this.pendingNames.isEmpty()) {
			this.pendingNames.remove(this.pendingNames.size() - 1);
		} else {
			this.flushPending();
			this.currentNode = this.walker.exitFolder(this.currentNode);
		}

		for(int i = 0; i < this.sinks.length; ++i) {
			this.handlers[i].pop();
		}

	}

	@Override
	protected void onBlockEnter() {
		// Blocks do not nest: a second onBlockEnter before onBlockExit fails the assertion.
		if (!ASSERTIONS_DISABLED && !Invariants.holds(!this.inBlock)) {
			throw new AssertionError();
		} else {
			this.inBlock = true;
			this.flushPending();
			String name = this.walker.currentEntry().getName();
			this.pendingNames.add(name);

			for(int i = 0; i < this.sinks.length; ++i) {
				this.handlers[i].push();
			}

		}
	}

	@Override
	protected void onBlockExit() {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(this.inBlock)) {
			throw new AssertionError();
		} else {
			this.inBlock = false;
			// With a pending name there is nothing to undo; otherwise currentNode steps up only
			// when keepOpen shows the block produced a node, since a rejected block never moved
			// it.
			if (!this.pendingNames.isEmpty()) {
				this.pendingNames.remove(this.pendingNames.size() - 1);
			} else {
				this.flushPending();
				if (this.keepOpen) {
					this.currentNode = this.currentNode.getParent();
					if (!ASSERTIONS_DISABLED && !Invariants.holds(this.currentNode != null)) {
						throw new AssertionError();
					}
				}

			}
		}
	}

	@Override
	protected void onItem() throws ScanException {
		if (!this.pendingNames.isEmpty()) {
			// Pending names sit just above the walker's depth: at depth 5 with 2 pending, the
			// first is applied at depth 3 and the second at 4, both below 5 as applyName requires.
			int depth = this.walker.getDepth();
			int pendingCount = this.pendingNames.size();

			for(int i = 0; i < pendingCount; ++i) {
				String name = (String)this.pendingNames.get(i);
				// Only the last pending name can be a block, and only while inBlock is set.
				boolean isBlock = i == pendingCount - 1 ? this.inBlock : false;
				boolean apply = true;
				if (isBlock) {
					// A block the walker rejects gets no node, so its items count toward the
					// enclosing node.
					if (!this.walker.acceptsBlock()) {
						apply = false;
					}

					this.keepOpen = apply;
				}

				if (apply) {
					this.applyName(name, depth - pendingCount + i, isBlock);
				}
			}

			this.pendingNames.clear();
		}

		boolean anyHit = false;

		// An item adds one to each folder whose handler matches, but only one to matchedItemCount. An
		// item in two folders therefore counts once in the container total.
		for(int i = 0; i < this.sinks.length; ++i) {
			if (this.handlers[i].matchesItem()) {
				// For example, an item matching folders 1 and 2 raises hitCounts[1] and
				// hitCounts[2] by one each, and matchedItemCount by one.
				++this.hitCounts[i];
				anyHit = true;
			}
		}

		if (anyHit) {
			++this.matchedItemCount;
		}

		// pendingItemCount holds items not yet added to the current node; flushPending credits them.
		++this.pendingItemCount;
	}

	private void applyName(String name, int depth, boolean isBlock) throws ScanException {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(depth >= 0)) {
			throw new AssertionError();
		} else if (!ASSERTIONS_DISABLED && !Invariants.holds(depth < this.walker.getDepth())) {
			throw new AssertionError();
		} else {
			// Any pending items belong to the parent, so they are flushed before currentNode moves
			// into the new node.
			this.flushPending();
			DeviceContainer parent = (DeviceContainer)this.currentNode;
			if (isBlock) {
				this.currentNode = this.walker.enterBlock(parent, depth, name);
			} else {
				this.currentNode = this.walker.enterFolder(parent, depth, name);
			}

		}
	}

	@Override
	protected void onAbort() {
		super.onAbort();
		// Items counted before the abort still reach their node; queued names that never received
		// an item are discarded.
		this.flushPending();
		this.pendingNames.clear();
	}

	@Override
	protected void onFinish() {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(this.rootGroup != null)) {
			throw new AssertionError();
		} else if (!ASSERTIONS_DISABLED && !Invariants.holds(AccessGuard.isHeld())) {
			throw new AssertionError();
		} else {
			this.flushPending();
			// Empty folder nodes are removed only where isRemovable allows. The container total is
			// matchedItemCount, not the sum of the folder counts.
			for(int i = 0; i < this.nodes.length; ++i) {
				FolderNode node = this.nodes[i];
				node.setItemCount(this.hitCounts[i]);
				if (node.getItemCount() == 0 && this.isRemovable(node, false)) {
					this.folderGroup.remove(node);
				}
			}

			this.folderGroup.setItemCount(this.matchedItemCount);
			Iterator groups = this.categoryGroups.values().iterator();

			// Category groups are pruned before the root, so the root pass sees their children
			// already removed.
			while(groups.hasNext()) {
				DeviceContainer group = (DeviceContainer)groups.next();
				this.pruneGroup(group);
			}

			this.pruneGroup(this.rootGroup);
			// Restores the earlier selection against the rebuilt tree, using fallbackGroup as the
			// alternative.
			this.restoreSelection(this.fallbackGroup, this.selectedNode, this.rootGroup);
		}
	}

	private void pruneGroup(DeviceContainer group) {
		// The matches are collected into a list before any removal, so the children are not
		// changed while being streamed.
		group.getChildren().stream().filter((child) -> child.getItemCount() == 0 && this.isRemovable(child, false)).toList().forEach(group::remove);
	}

	@Override
	protected void dispose() {
		super.dispose();
		// The assertion requires a prior beginScan; a second dispose without one fails it.
		if (!ASSERTIONS_DISABLED && !Invariants.holds(this.rootGroup != null)) {
			throw new AssertionError();
		} else {
			this.rootGroup = null;
			this.itemNodes = null;
			this.categoryGroups = null;
			this.hitCounts = null;
			this.sinks = null;
			this.handlers = null;
			this.nodes = null;
			this.rootGroup = null;
		}
	}

	private void flushPending() {
		// Zero leaves currentNode untouched; resetting the counter keeps the same items from being
		// credited twice.
		if (this.pendingItemCount > 0) {
			this.currentNode.addItemCount(this.pendingItemCount);
			this.pendingItemCount = 0;
		}

	}

	public void removeChild(FolderDefinition child) {
		// If the selected node belongs to the removed definition, selection moves to fallbackGroup
		// before the refresh.
		if (this.selectedNode instanceof FolderNode && ((FolderNode)this.selectedNode).getDefinition() == child) {
			this.select(this.fallbackGroup);
		}

		this.refresh();
	}

	protected void onItemRemoved(LocationItem location) {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(AccessGuard.isHeld())) {
			throw new AssertionError();
		} else {
			if (this.selectedNode != null) {
				LocationItem selected = this.locationOf(this.selectedNode);
				if (location == selected) {
					this.select(this.fallbackGroup);
				}
			}

			// Removes the first child whose location is the removed item, then stops.
			for(int i = 0; i < this.fallbackGroup.getChildCount(); ++i) {
				Device child = this.fallbackGroup.getChild(i);
				if (!ASSERTIONS_DISABLED && !Invariants.holds(child instanceof LocationNode)) {
					throw new AssertionError();
				}

				if (child instanceof LocationNode) {
					LocationNode node = (LocationNode)child;
					LocationItem nodeLocation = node.getLocation();
					if (nodeLocation == location) {
						this.fallbackGroup.remove(child);
						break;
					}
				}
			}

		}
	}

	private LocationItem currentLocation() {
		Device focused = this.getFocusedNode();
		return focused != null ? this.locationOf(focused) : null;
	}

	/**
	 * Walks up through parents to the nearest LocationNode; returns null when no ancestor is one.
	 */
	private static LocationItem locationOf(Device device) {
		LocationNode node = nodeOf(device);
		return node != null ? node.getLocation() : null;
	}

	private static LocationNode nodeOf(Device device) {
		if (device instanceof LocationNode) {
			return (LocationNode)device;
		} else {
			DeviceContainer parent = device.getParent();
			return parent == null ? null : nodeOf(parent);
		}
	}

	@Override
	protected boolean isRemovable(Device device, boolean force) {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(this.isScanning())) {
			throw new AssertionError();
		} else {
			if (this.getBrowser().keepsAllNodes()) {
				if (device instanceof LocationLookup) {
					return false;
				}

				if (device instanceof LocationNode) {
					return false;
				}

				if (device instanceof FolderNode) {
					return false;
				}

				if (device instanceof FolderGroup) {
					return false;
				}
			}

			return super.isRemovable(device, force);
		}
	}

	@Override
	public Device getNode(LocationItem location) {
		if (!ASSERTIONS_DISABLED && !Invariants.holds(location != null)) {
			throw new AssertionError();
		} else {
			return this.getRootGroup().lookup(location);
		}
	}

	@Override
	protected boolean acceptSet(Set set) {
		return this.defaultAcceptSet(set);
	}

	@Override
	protected boolean acceptFilter(BrowserFilter filter) {
		// Text, tag and creator filters are rejected; every other filter is accepted.
		if (filter instanceof TextFilter) {
			return false;
		} else if (filter instanceof TagFilter) {
			return false;
		} else {
			return !(filter instanceof CreatorFilter);
		}
	}

	@Override
	protected void refreshSelection() {
		super.refreshSelection();
		LocationSet available = this.getAvailableLocations();
		LocationItem location = this.currentLocation();
		// Falls back to the root group when the focused node has no location or its location is no
		// longer available.
		if (location == null || !available.contains(location)) {
			this.select(this.getRootGroup());
		}

	}

	@Override
	public ColumnView asView() {
		return this.getRootGroup();
	}

	@Override
	public DeviceContainer getGroup() {
		return this.getRootGroup();
	}

	@Override
	protected DeviceContainer createGroup() {
		return this.createRootGroup();
	}

	static {
		ASSERTIONS_DISABLED = !LocationTreeBuilder.class.desiredAssertionStatus();
	}
}
