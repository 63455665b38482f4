/*
 * Resolves a widget's horizontal start, end and width as dependency nodes. resolveTargets runs
 * first and links the start, end and dimension nodes to parent, target or vertical-run nodes,
 * based on the widget's behavior codes and which anchors are connected. applyConstraints is called
 * later, as nodes become ready, and fills in the width and position. Its ratio sizing also
 * resolves the vertical run's dimension. computeSizes writes ratio results into the shared static
 * sizeBuffer, which callers read straight after the call. clearRun and resetRun drop resolved
 * values so the run can be solved again.
 */
package unnamed;

public final class HorizontalRun extends WidgetRun {
   /**
    * Two slots shared by every instance: computeSizes writes the width to slot 0 and the height to
    * slot 1, and applyConstraints reads both right after the call, so the contents only hold until
    * the next computeSizes call on any run.
    */
   public static int[] sizeBuffer = new int[2];

   /**
    * Tags the start and end nodes with types 4 and 5 and places the run in group 0.
    */
   public HorizontalRun(ConstraintWidget widget) {
      super(widget);
      this.start.type = 4;
      this.end.type = 5;
      this.groupIndex = 0;
   }

   /**
    * When the state reads 3, only hands the left and right anchors to resolveAnchors. Otherwise it
    * works in two stages. The first tries to resolve a still-unknown width for behavior 3, from a
    * parent percentage or a dimension ratio. The second, once both ends are ready, resolves
    * whatever start, end or width is still missing from the target nodes.
    */
   @Override
   public final void applyConstraints(LayoutSystem system) {
      if (ConstraintUtils.getState(this.state) == 3) {
         ConstraintWidget widget = this.widget;
         this.resolveAnchors(widget.left, widget.right, 0);
      } else {
         RunDimension dimension = this.dimension;
         if (!dimension.resolved && this.behavior == 3) {
            ConstraintWidget widget = this.widget;
            if (widget.horizontalBehavior != 2) {
               if (widget.horizontalBehavior == 3) {
                  // When the vertical behavior is neither 0 nor 3, the height is taken as known
                  // and the width follows from it. Side -1 or 0 multiplies the height by the
                  // ratio, side 1 divides it, and any other side gives 0. Example: height 100 and
                  // ratio 1.5 give 150 for side 0 and 67 for side 1, since 0.5 is added before
                  // truncating.
                  if (widget.verticalBehavior != 0 && widget.verticalBehavior != 3) {
                     int size;
                     int sideVertical = widget.dimensionRatioSide;
                     if (sideVertical != -1) {
                        if (sideVertical != 0) {
                           if (sideVertical != 1) {
                              size = 0;
                           } else {
                              size = (int)
                                 (
                                       widget.verticalRun.dimension.value / widget.dimensionRatio
                                          + 0.5F
                                    );
                           }
                        } else {
                           size = (int)
                              (widget.verticalRun.dimension.value * widget.dimensionRatio
                                 + 0.5F);
                        }
                     } else {
                        size = (int)
                           (
                                 widget.verticalRun.dimension.value * widget.dimensionRatio
                                    + 0.5F
                              );
                     }

                     dimension.resolve(size);
                  } else {
                     // Otherwise the width comes from the anchors, and which branch runs depends
                     // on which of the four anchors have targets.
                     WidgetRun vRun = widget.verticalRun;
                     DependencyNode vStart = vRun.start;
                     DependencyNode vEnd = vRun.end;
                     boolean hasLeft = widget.left.target != null;
                     boolean hasTop = widget.top.target != null;
                     boolean hasRight = widget.right.target != null;
                     boolean hasBottom = widget.bottom.target != null;
                     int side = widget.dimensionRatioSide;
                     // With all four anchors connected, both axes are solved together through
                     // computeSizes and both the horizontal and vertical dimensions are resolved.
                     if (hasLeft && hasTop && hasRight && hasBottom) {
                        float ratio = widget.dimensionRatio;
                        // Once the vertical ends are resolved, their own values plus margins give
                        // the vertical span, and the horizontal span comes from the start and end
                        // targets. The method returns here even when the horizontal nodes are not
                        // ready yet, leaving the work to a later call.
                        if (vStart.resolved && vEnd.resolved) {
                           if (this.start.ready && this.end.ready) {
                              int startLeft = ((DependencyNode) this.start.targets.get(0)).value + this.start.margin;
                              int endRight = ((DependencyNode) this.end.targets.get(0)).value - this.end.margin;
                              int startTop = vStart.value + vStart.margin;
                              int endBottom = vEnd.value - vEnd.margin;
                              computeSizes(
                                 sizeBuffer, startLeft, endRight, startTop, endBottom, ratio, side
                              );
                              dimension.resolve(sizeBuffer[0]);
                              this.widget.verticalRun.dimension.resolve(sizeBuffer[1]);
                           }
                           return;
                        }

                        // Here the horizontal ends are resolved and the vertical span comes from
                        // the vertical targets. There is no return afterwards, so when all four
                        // nodes are ready the computation below runs again.
                        if (this.start.resolved && this.end.resolved) {
                           if (!vStart.ready || !vEnd.ready) {
                              return;
                           }

                           int startLeft = this.start.value + this.start.margin;
                           int endRight = this.end.value - this.end.margin;
                           int startTop = ((DependencyNode) vStart.targets.get(0)).value + vStart.margin;
                           int endBottom = ((DependencyNode) vEnd.targets.get(0)).value - vEnd.margin;
                           computeSizes(
                              sizeBuffer, startLeft, endRight, startTop, endBottom, ratio, side
                           );
                           dimension.resolve(sizeBuffer[0]);
                           this.widget.verticalRun.dimension.resolve(sizeBuffer[1]);
                        }

                        // The last case needs all four nodes ready and reads every span from the
                        // target values plus margins.
                        if (!this.start.ready || !this.end.ready || !vStart.ready || !vEnd.ready) {
                           return;
                        }

                        int startLeft = ((DependencyNode) this.start.targets.get(0)).value + this.start.margin;
                        int endRight = ((DependencyNode) this.end.targets.get(0)).value - this.end.margin;
                        int startTop = ((DependencyNode) vStart.targets.get(0)).value + vStart.margin;
                        int endBottom = ((DependencyNode) vEnd.targets.get(0)).value - vEnd.margin;
                        computeSizes(sizeBuffer, startLeft, endRight, startTop, endBottom, ratio, side);
                        dimension.resolve(sizeBuffer[0]);
                        this.widget.verticalRun.dimension.resolve(sizeBuffer[1]);
                     } else if (hasLeft && hasRight) {
                        if (!this.start.ready || !this.end.ready) {
                           return;
                        }

                        float ratio = widget.dimensionRatio;
                        int startLeft = ((DependencyNode) this.start.targets.get(0)).value + this.start.margin;
                        int endRight = ((DependencyNode) this.end.targets.get(0)).value - this.end.margin;
                        int size;
                        int oppositeDim;
                        // Side 1 divides the width by the ratio to get the height, side -1 or 0
                        // multiplies, and any other side resolves nothing. If clampSize changes
                        // the derived height, the width is recomputed from the clamped height;
                        // otherwise the clamped width is kept.
                        if (side != -1 && side != 0) {
                           if (side == 1) {
                              size = clampSize(endRight - startLeft, 0);
                              oppositeDim = (int) (size / ratio + 0.5F);
                              int clamped = clampSize(oppositeDim, 1);
                              if (oppositeDim != clamped) {
                                 oppositeDim = (int) ((float) clamped * ratio + 0.5F);
                              } else {
                                 oppositeDim = size;
                              }

                              dimension.resolve(oppositeDim);
                              this.widget.verticalRun.dimension.resolve(clamped);
                           }
                        } else {
                           // Example: width 200 and ratio 0.5 give height 100. If clampSize(100,
                           // 1) returns 80, the width becomes 80 / 0.5 = 160 and the height 80.
                           size = clampSize(endRight - startLeft, 0);
                           oppositeDim = (int) (size * ratio + 0.5F);
                           int clamped = clampSize(oppositeDim, 1);
                           if (oppositeDim != clamped) {
                              oppositeDim = (int) ((float) clamped / ratio + 0.5F);
                           } else {
                              oppositeDim = size;
                           }

                           dimension.resolve(oppositeDim);
                           this.widget.verticalRun.dimension.resolve(clamped);
                        }
                     } else if (hasTop && hasBottom) {
                        if (!vStart.ready || !vEnd.ready) {
                           return;
                        }

                        float ratio = widget.dimensionRatio;
                        int startTop = ((DependencyNode) vStart.targets.get(0)).value + vStart.margin;
                        int endBottom = ((DependencyNode) vEnd.targets.get(0)).value - vEnd.margin;
                        int size;
                        int oppositeDim;
                        if (side == 0) {
                           size = clampSize(endBottom - startTop, 1);
                           oppositeDim = (int) (size * ratio + 0.5F);
                           int clamped = clampSize(oppositeDim, 0);
                           if (oppositeDim != clamped) {
                              oppositeDim = (int) ((float) clamped / ratio + 0.5F);
                           } else {
                              oppositeDim = size;
                           }

                           dimension.resolve(clamped);
                           this.widget.verticalRun.dimension.resolve(oppositeDim);
                        } else if (side == -1 || side == 1) {
                           size = clampSize(endBottom - startTop, 1);
                           oppositeDim = (int) (size / ratio + 0.5F);
                           int clamped = clampSize(oppositeDim, 0);
                           if (oppositeDim != clamped) {
                              oppositeDim = (int) ((float) clamped * ratio + 0.5F);
                           } else {
                              oppositeDim = size;
                           }

                           dimension.resolve(clamped);
                           this.widget.verticalRun.dimension.resolve(oppositeDim);
                        }
                     }
                  }
               }
            } else {
               // Horizontal behavior 2 takes the parent's resolved width times horizontalPercent,
               // with 0.5 added before truncating. For example, parent 300 and percent 0.25 give
               // 75. An unresolved parent leaves the width for a later call.
               ConstraintWidget parent = widget.parent;
               if (parent != null) {
                  DependencyNode parentNode = parent.horizontalRun.dimension;
                  if (parentNode.resolved) {
                     dimension.resolve(
                        (int) ((float) parentNode.value * widget.horizontalPercent + 0.5F)
                     );
                  }
               }
            }
         }

         // The second stage runs only when both ends are ready and at least one of start, end or
         // width is still unresolved.
         DependencyNode startNode = this.start;
         if (startNode.ready) {
            DependencyNode endNode = this.end;
            if (endNode.ready) {
               if (!this.start.resolved || !this.end.resolved || !this.dimension.resolved) {
                  if (!this.dimension.resolved && this.behavior == 3) {
                     ConstraintWidget widget = this.widget;
                     // Behavior 3 with horizontal behavior 0, not double-centered, takes the whole
                     // gap between the targets. Example: left target 0 with margin 10 and right
                     // target 300 with margin -10 give start 10, end 290 and width 280. The
                     // margins are simply added because resolveTargets stores the end margin
                     // negated.
                     if (widget.horizontalBehavior == 0 && !widget.isDoubleCentered()) {
                        startNode = (DependencyNode)this.start.targets.get(0);
                        DependencyNode endNode2 = (DependencyNode)this.end.targets.get(0);
                        int startPos = startNode.value + this.start.margin;
                        int endPos = endNode2.value + this.end.margin;
                        this.start.resolve(startPos);
                        this.end.resolve(endPos);
                        this.dimension.resolve(endPos - startPos);
                        return;
                     }
                  }

                  // For matchConstraintType 1, the width is the gap capped at dimension.maxValue,
                  // raised to at least minWidth, then capped by maxWidth only when maxWidth is
                  // positive. Example: gap 280, maxValue 500, minWidth 0 and maxWidth 200 give
                  // 200.
                  if (!this.dimension.resolved && this.behavior == 3 && this.matchConstraintType == 1
                     && this.start.targets.size() > 0
                     && this.end.targets.size() > 0) {
                     startNode = (DependencyNode)this.start.targets.get(0);
                     DependencyNode endNode2 = (DependencyNode)this.end.targets.get(0);
                     int startPos = startNode.value + this.start.margin;
                     int endPos = endNode2.value + this.end.margin;
                     int cachedDimension = Math.min(endPos - startPos, this.dimension.maxValue);
                     int wrapDimension = this.widget.maxWidth;
                     int min = Math.max(this.widget.minWidth, cachedDimension);
                     int resolvedDim = min;
                     if (wrapDimension > 0) {
                        resolvedDim = Math.min(wrapDimension, min);
                     }

                     this.dimension.resolve(resolvedDim);
                  }

                  // Positioning below needs a known width, so without one the run waits for a
                  // later call.
                  if (!this.dimension.resolved) {
                     return;
                  }

                  startNode = (DependencyNode)this.start.targets.get(0);
                  DependencyNode endNode2 = (DependencyNode)this.end.targets.get(0);
                  int startValue = startNode.value;
                  int startPos = this.start.margin + startValue;
                  int endValue = endNode2.value;
                  int endPos = this.end.margin + endValue;
                  float bias = this.widget.bias;
                  // Both sides on the same target: center on it without the margins
                  if (startNode == endNode2) {
                     bias = 0.5F;
                  } else {
                     startValue = startPos;
                     endValue = endPos;
                  }

                  // The start is the start value plus the bias share of the free space. Example:
                  // positions 10 and 290, width 200 and bias 0.3 give 10 + 24 + 0.5, truncated to
                  // 34, so the end is 234.
                  this.start.resolve((int) ((float)(endValue - startValue - this.dimension.value) * bias + ((float) startValue + 0.5F)));
                  this.end.resolve(this.start.value + this.dimension.value);
               }
            }
         }
      }
   }

   /**
    * Sets up the dependency graph before solving. Where the width is already known, the ends are
    * attached directly to their targets. Otherwise the dimension node is linked to the nodes it
    * waits on, and the ends are linked through it.
    */
   @Override
   public final void resolveTargets() {
      ConstraintWidget widget = this.widget;
      // A measured widget uses its measured width up front, which selects the direct-connection
      // path further down.
      if (widget.measured) {
         this.dimension.resolve(widget.getWidthValue());
      }

      RunDimension localRunDimension = this.dimension;
      if (!localRunDimension.resolved) {
         // Stores the widget's horizontal behavior code; the later branches and canResolve read
         // this.behavior.
         int behavior = this.widget.dimensionBehaviors[0];
         this.behavior = behavior;
         if (behavior != 3) {
            // Behavior 4 inside a parent whose horizontal behavior is 1 or 4 fills the parent
            // minus both margins and pins the ends to the parent's ends. For example, parent width
            // 400 with margins 16 and 24 gives 360.
            if (behavior == 4) {
               ConstraintWidget parent = this.widget.parent;
               if (parent != null
                  && (parent.dimensionBehaviors[0] == 1 || parent.dimensionBehaviors[0] == 4)) {
                  int maxDimension = parent.getWidthValue() - this.widget.left.getMargin();
                  maxDimension -= this.widget.right.getMargin();
                  this.connect(this.start, parent.horizontalRun.start, this.widget.left.getMargin());
                  this.connect(this.end, parent.horizontalRun.end, -this.widget.right.getMargin());
                  this.dimension.resolve(maxDimension);
                  return;
               }
            }

            if (behavior == 1) {
               localRunDimension.resolve(this.widget.getWidthValue());
            }
         }
      } else if (this.behavior == 4) {
         // Width already resolved with behavior 4: only pins the ends to the parent; the width
         // keeps its value.
         ConstraintWidget parent = this.widget.parent;
         if (parent != null
            && (parent.dimensionBehaviors[0] == 1 || parent.dimensionBehaviors[0] == 4)) {
            this.connect(this.start, parent.horizontalRun.start, this.widget.left.getMargin());
            this.connect(this.end, parent.horizontalRun.end, -this.widget.right.getMargin());
            return;
         }
      }

      // Resolved width on a measured widget: the ends are attached to targets or to each other,
      // and no width dependencies are added.
      if (this.dimension.resolved) {
         if (this.widget.measured) {
            ConstraintAnchor[] anchors = this.widget.anchors;
            if (anchors[0].target != null && anchors[1].target != null) {
               // A double-centered widget only records the margins here, and no connections are
               // made in this path.
               if (this.widget.isDoubleCentered()) {
                  this.start.margin = this.widget.anchors[0].getMargin();
                  this.end.margin = -this.widget.anchors[1].getMargin();
                  return;
               }

               DependencyNode startTarget = this.findTargetNode(this.widget.anchors[0]);
               if (startTarget != null) {
                  this.connect(this.start, startTarget, this.widget.anchors[0].getMargin());
               }

               DependencyNode endTarget = this.findTargetNode(this.widget.anchors[1]);
               if (endTarget != null) {
                  this.connect(this.end, endTarget, -this.widget.anchors[1].getMargin());
               }

               this.start.delegateToRun = true;
               this.end.delegateToRun = true;
               return;
            }

            // With only anchor 0 connected, the end follows the start at the resolved width. The
            // branch below mirrors this, placing the start before the end.
            if (anchors[0].target != null) {
               DependencyNode startTarget = this.findTargetNode(anchors[0]);
               if (startTarget != null) {
                  this.connect(this.start, startTarget, this.widget.anchors[0].getMargin());
                  this.connect(this.end, this.start, this.dimension.value);
               }
               return;
            }

            if (anchors[1].target != null) {
               DependencyNode endTarget = this.findTargetNode(anchors[1]);
               if (endTarget != null) {
                  this.connect(this.end, endTarget, -this.widget.anchors[1].getMargin());
                  this.connect(this.start, this.end, -this.dimension.value);
               }
               return;
            }

            // With no connected anchor, the widget sits at the parent's start plus its offset.
            // This is skipped for ElementList, for a widget without a parent and when the center
            // anchor is connected.
            if (!(this.widget instanceof ElementList) && this.widget.parent != null
               && this.widget.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
               ConstraintWidget owner = this.widget;
               DependencyNode parentStart = owner.parent.horizontalRun.start;
               this.connect(this.start, parentStart, owner.getOffset());
               this.connect(this.end, this.start, this.dimension.value);
            }
            return;
         }
      }

      // Behavior 3 leaves the width unknown, so the width node is made to wait on other nodes.
      if (this.behavior == 3) {
         ConstraintWidget owner = this.widget;
         int matchBehavior = owner.horizontalBehavior;
         // Horizontal behavior 3 is handled here; any other value except 2 adds no width links.
         // Behavior 2 (else branch) makes the width wait on the parent's vertical-run dimension,
         // and the start and end depend on the width.
         if (matchBehavior != 2) {
            if (matchBehavior == 3) {
               // With both axes on ratio, this run becomes the updateDelegate of its own nodes and
               // of the vertical run's ends, so changes to any of them are routed here.
               if (owner.verticalBehavior == 3) {
                  this.start.updateDelegate = this;
                  this.end.updateDelegate = this;
                  WidgetRun vRun = owner.verticalRun;
                  vRun.start.updateDelegate = this;
                  vRun.end.updateDelegate = this;
                  this.dimension.updateDelegate = this;
                  // In a vertical chain, the width waits on the vertical dimension, start and end,
                  // each registering the width as a dependent, and the vertical dimension also
                  // delegates updates here.
                  if (owner.isInVerticalChain()) {
                     this.dimension.targets.add(this.widget.verticalRun.dimension);
                     this.widget.verticalRun.dimension.dependents.add(this.dimension);
                     WidgetRun verticalRun = this.widget.verticalRun;
                     verticalRun.dimension.updateDelegate = this;
                     this.dimension.targets.add(verticalRun.start);
                     this.dimension.targets.add(this.widget.verticalRun.end);
                     this.widget.verticalRun.start.dependents.add(this.dimension);
                     this.widget.verticalRun.end.dependents.add(this.dimension);
                  } else if (this.widget.isDoubleCentered()) {
                     this.widget.verticalRun.dimension.targets.add(this.dimension);
                     this.dimension.dependents.add(this.widget.verticalRun.dimension);
                  } else {
                     this.widget.verticalRun.dimension.targets.add(this.dimension);
                  }
               } else {
                  // When only the horizontal axis is on ratio, the width waits on the vertical
                  // dimension and is notified by the vertical start and end. The start and end, in
                  // turn, both target and depend on the width.
                  DependencyNode verticalDimension = owner.verticalRun.dimension;
                  this.dimension.targets.add(verticalDimension);
                  verticalDimension.dependents.add(this.dimension);
                  this.widget.verticalRun.start.dependents.add(this.dimension);
                  this.widget.verticalRun.end.dependents.add(this.dimension);
                  this.dimension.delegateToRun = true;
                  this.dimension.dependents.add(this.start);
                  this.dimension.dependents.add(this.end);
                  this.start.targets.add(this.dimension);
                  this.end.targets.add(this.dimension);
               }
            }
         } else {
            ConstraintWidget parent = owner.parent;
            if (parent != null) {
               DependencyNode parentDimension = parent.verticalRun.dimension;
               this.dimension.targets.add(parentDimension);
               parentDimension.dependents.add(this.dimension);
               this.dimension.delegateToRun = true;
               this.dimension.dependents.add(this.start);
               this.dimension.dependents.add(this.end);
            }
         }
      }

      ConstraintWidget owner = this.widget;
      ConstraintAnchor[] anchors = owner.anchors;
      // With both anchors connected and not double-centered, the run registers as a dependency of
      // both target nodes and sets its state to 4.
      if (anchors[0].target != null && anchors[1].target != null) {
         if (owner.isDoubleCentered()) {
            this.start.margin = this.widget.anchors[0].getMargin();
            this.end.margin = -this.widget.anchors[1].getMargin();
         } else {
            DependencyNode startTarget = this.findTargetNode(this.widget.anchors[0]);
            DependencyNode endTarget = this.findTargetNode(this.widget.anchors[1]);
            startTarget.addDependency(this);
            endTarget.addDependency(this);
            this.state = 4;
         }
      } else if (anchors[0].target != null) {
         DependencyNode startTarget = this.findTargetNode(anchors[0]);
         if (startTarget != null) {
            this.connect(this.start, startTarget, this.widget.anchors[0].getMargin());
            // The end is tied to the start through the width node with factor 1. The mirrored
            // branch below uses -1, so the start sits before the end.
            this.connectDimension(this.end, this.start, 1, this.dimension);
         }
      } else if (anchors[1].target != null) {
         DependencyNode endTarget = this.findTargetNode(anchors[1]);
         if (endTarget != null) {
            this.connect(this.end, endTarget, -this.widget.anchors[1].getMargin());
            this.connectDimension(this.start, this.end, -1, this.dimension);
         }
      } else if (!(owner instanceof ElementList)) {
         ConstraintWidget parent = owner.parent;
         if (parent != null) {
            DependencyNode parentStart = parent.horizontalRun.start;
            this.connect(this.start, parentStart, owner.getOffset());
            this.connectDimension(this.end, this.start, 1, this.dimension);
         }
      }
   }

   /**
    * Copies the resolved start into the widget's x; an unresolved start leaves x unchanged.
    */
   @Override
   public final void applyBaseline() {
      DependencyNode startNode = this.start;
      if (startNode.resolved) {
         this.widget.x = startNode.value;
      }
   }

   /**
    * Full reset: also detaches the run from its group and resets the width node.
    */
   @Override
   public final void clearRun() {
      this.runGroup = null;
      this.start.reset();
      this.end.reset();
      this.dimension.reset();
      this.resolved = false;
   }

   /**
    * Behavior 3 is resolvable only when the horizontal behavior is 0; every other behavior is
    * resolvable.
    */
   @Override
   public final boolean canResolve() {
      if (this.behavior == 3) {
         return this.widget.horizontalBehavior == 0;
      }
      return true;
   }

   /**
    * Writes width into buffer[0] and height into buffer[1] from the given spans. Side 0 keeps the
    * height and derives the width as height times ratio, while side 1 keeps the width and derives
    * the height as width times ratio. Any other side except -1 leaves the buffer unchanged.
    */
   public final void computeSizes(int[] buffer, int startLeft, int endRight, int startTop, int endBottom, float ratio, int side) {
      int horizontalDim = endRight - startLeft;
      int verticalDim = endBottom - startTop;
      if (side != -1) {
         if (side != 0) {
            if (side == 1) {
               buffer[0] = horizontalDim;
               buffer[1] = (int) ((float) horizontalDim * ratio + 0.5F);
            }
            return;
         }
         buffer[0] = (int) ((float) verticalDim * ratio + 0.5F);
         buffer[1] = verticalDim;
         return;
      }
      // No fixed side: use whichever ratio-derived size still fits
      int fromHorizontal = (int) ((float) verticalDim * ratio + 0.5F);
      int fromVertical = (int) ((float) horizontalDim / ratio + 0.5F);
      if (fromHorizontal <= horizontalDim) {
         buffer[0] = fromHorizontal;
         buffer[1] = verticalDim;
      } else if (fromVertical <= verticalDim) {
         buffer[0] = horizontalDim;
         buffer[1] = fromVertical;
      }
   }

   /**
    * Lighter than clearRun: keeps the run group and only clears the width's resolved flag instead
    * of resetting it.
    */
   public final void resetRun() {
      this.resolved = false;
      this.start.reset();
      this.start.resolved = false;
      this.end.reset();
      this.end.resolved = false;
      this.dimension.resolved = false;
   }

   /**
    * Debug label made of the run kind and the widget's debug name.
    */
   @Override
   public final String toString() {
      return new StringBuilder("HorizontalRun ").append(this.widget.debugName).toString();
   }
}
