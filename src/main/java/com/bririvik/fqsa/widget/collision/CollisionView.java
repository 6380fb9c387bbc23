/*
 * Mirrors a JBox2D world onto a FrameLayout's children. onSizeChanged rebuilds four static walls
 * around the view, onLayout gives each new child a circle body and tags it, and the frame
 * runnable, running from attach to detach, steps the world and copies each tagged body's position
 * and angle onto its child. One PhysicsDelegate holds the Engine and its World for the view's
 * life, and onSensorChanged and destroyTomato act on that same world. Distances convert at 50 px
 * per metre.
 */
package com.bririvik.fqsa.widget.collision;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.fqsa.R;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import java.util.ArrayList;
import java.util.Random;

/**
 * A FrameLayout whose children fall and collide like balls: each child gets a dynamic circle body
 * of its width (tagged on the child under R.id.circle) when it is laid out, the world is stepped
 * every 16 ms (a handler message, not a frame callback) and each child is moved and turned to its
 * body. Static walls keep the bodies inside the view's edges.
 */
public class CollisionView extends FrameLayout {

    /** Pixels per metre of the physics world. */
    private static final float PIXELS_PER_METER = 50f;

    /**
     * Half a wall's thickness in metres: walls are 2 m (100 px) thick and sit wholly outside the
     * view.
     */
    private static final float WALL_HALF_WIDTH = 1f;

    private final PhysicsDelegate physicsDelegate = new PhysicsDelegate();

    private final Random random = new Random();

    /**
     * Kept so a resize can destroy the old walls before building new ones.
     */
    private final ArrayList<Body> walls = new ArrayList<>();

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            World world = physicsDelegate.getEngine().getWorld();
            // Advances a fixed 1/60 s step with 8 velocity and 3 position iterations, whatever the
            // real delay between ticks.
            world.step(1f / 60f, 8, 3);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Object body = child.getTag(R.id.circle);
                if (body instanceof Body) {
                    Vec2 position = ((Body) body).getPosition();
                    // Body positions are centres in metres; x 2 m on a 100 px child gives 2 × 50 −
                    // 50 = 50 px for its left edge.
                    child.setX(position.x * PIXELS_PER_METER - child.getWidth() / 2f);
                    child.setY(position.y * PIXELS_PER_METER - child.getHeight() / 2f);
                    child.setRotation((float) Math.toDegrees(((Body) body).getAngle()));
                }
            }
            // Reschedules itself, so the one post in onAttachedToWindow keeps the loop running
            // until removeCallbacks.
            postDelayed(this, 16);
        }
    };

    public CollisionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhysicsDelegate getPhysicsDelegate() {
        return physicsDelegate;
    }

    /** Sets the world's gravity, in m/s² with y pointing down the screen. */
    public void onSensorChanged(float x, float y) {
        physicsDelegate.getEngine().getWorld().setGravity(new Vec2(x, y));
    }

    /** Destroys the bodies of all children and forgets them; the walls stay. */
    public void destroyTomato() {
        World world = physicsDelegate.getEngine().getWorld();
        ArrayList<Body> dynamicBodies = new ArrayList<>();
        // Bodies are gathered first, so the world's list is not changed while it is walked.
        for (Body body = world.getBodyList(); body != null; body = body.getNext()) {
            if (body.getType() == BodyType.DYNAMIC) {
                dynamicBodies.add(body);
            }
        }
        for (Body body : dynamicBodies) {
            world.destroyBody(body);
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Clearing the tags makes the next layout pass give these children fresh bodies at the
            // top; until then the frame loop leaves them where they are.
            getChildAt(i).setTag(R.id.circle, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        World world = physicsDelegate.getEngine().getWorld();
        for (Body wall : walls) {
            world.destroyBody(wall);
        }
        walls.clear();
        float width = w / PIXELS_PER_METER;
        float height = h / PIXELS_PER_METER;
        // For a 500 × 1000 px view, 10 × 20 m, the top wall is centred at (5, −1) with half sizes
        // (6, 1), covering x −1..11 and y −2..0; the extra metre on the long side closes the
        // corners.
        walls.add(createWall(world, width / 2, -WALL_HALF_WIDTH, width / 2 + WALL_HALF_WIDTH, WALL_HALF_WIDTH));
        walls.add(createWall(world, width / 2, height + WALL_HALF_WIDTH, width / 2 + WALL_HALF_WIDTH, WALL_HALF_WIDTH));
        walls.add(createWall(world, -WALL_HALF_WIDTH, height / 2, WALL_HALF_WIDTH, height / 2 + WALL_HALF_WIDTH));
        walls.add(createWall(world, width + WALL_HALF_WIDTH, height / 2, WALL_HALF_WIDTH, height / 2 + WALL_HALF_WIDTH));
    }

    private static Body createWall(World world, float x, float y, float halfWidth, float halfHeight) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.STATIC;
        bodyDef.position.set(x, y);
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(halfWidth, halfHeight);
        Body wall = world.createBody(bodyDef);
        wall.createFixture(shape, 0f);
        return wall;
    }

    /** Gives every child without a body a circle body, dropped at a random place along the top. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        World world = physicsDelegate.getEngine().getWorld();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A tagged child keeps its body; a child of width 0 has not been laid out yet and
            // waits for a later pass.
            if (child.getTag(R.id.circle) != null || child.getWidth() == 0) {
                continue;
            }
            // Only the width sets the radius, so 100 px gives 1 m; a taller child is still centred
            // on the circle but its height takes no part in collisions.
            float radius = child.getWidth() / 2f / PIXELS_PER_METER;
            float room = Math.max(0f, getWidth() / PIXELS_PER_METER - 2 * radius);
            BodyDef bodyDef = new BodyDef();
            bodyDef.type = BodyType.DYNAMIC;
            // With a 500 px (10 m) view and radius 1, room is 8, so x falls in 1..9 and the ball
            // starts touching the top wall's inner face.
            bodyDef.position.set(radius + random.nextFloat() * room, radius);
            CircleShape shape = new CircleShape();
            shape.m_radius = radius;
            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.shape = shape;
            fixtureDef.density = 1f;
            fixtureDef.friction = 0.3f;
            fixtureDef.restitution = 0.3f;
            Body body = world.createBody(bodyDef);
            body.createFixture(fixtureDef);
            child.setTag(R.id.circle, body);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(frame, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop only; the world and its bodies stay, so a later attach resumes where it
        // stopped.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    /** Holds the physics engine of the view. */
    public static class PhysicsDelegate {
        private final Engine engine = new Engine();

        public Engine getEngine() {
            return engine;
        }
    }

    /** The physics world: gravity pulls down the screen, and bodies never sleep, so forces
     * written straight into a body (as the home screen's tilt does) always move it. */
    public static class Engine {
        private final World world = new World(new Vec2(0f, 10f));

        {
            world.setAllowSleep(false);
        }

        public World getWorld() {
            return world;
        }
    }
}
