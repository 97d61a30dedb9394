package app.ads;

/**
 * The working state of the bitsliced cipher network that crypto2.CipherWrapper,
 * app.crypto2.StateUpdater and BitsliceTransform rewrite in place. Each field is one word of bit
 * lanes; the networks combine them only with &, |, ^ and ~, and each pass continues from the
 * values the previous pass left. Fields start at 0.
 */
public final class CipherState {
    public int A, a, A0, a0, A1, a1, A2, a2, B, b;
    public int B0, b0, B1, b1, B2, b2, C, c, C0, c0;
    public int C1, c1, C2, c2, D, d, D0, d0, D1, d1;
    public int D2, d2, E, e, E0, e0, E1, e1, E2, e2;
    public int F, f, F0, f0, F1, f1, F2, f2, G, g;
    public int G0, g0, G1, g1, G2, g2, H, h, H0, h0;
    public int H1, h1, H2, h2, I, i, I0, i0, I1, i1;
    public int I2, i2, J, j, J0, j0, J1, j1, J2, j2;
    public int K, k, K0, k0, K1, k1, K2, k2, L, l;
    public int L0, l0, L1, l1, L2, l2, M, m, M0, m0;
    public int M1, m1, M2, m2, N, n, N0, n0, N1, n1;
    public int n2, O, o, O0, o0, O1, o1, o2, P, p;
    public int P0, p0, P1, p1, p2, Q, q, Q0, q0, Q1;
    public int q1, q2, R, r, R0, r0, R1, r1, r2, S;
    public int s, S0, s0, S1, s1, s2, T, t, T0, t0;
    public int T1, t1, t2, U, u, U0, u0, U1, u1, u2;
    public int V, v, V0, v0, V1, v1, v2, W, w, W0;
    public int w0, W1, w1, w2, X, x, X0, x0, X1, x1;
    public int x2, Y, y, Y0, y0, Y1, y1, y2, Z, z;
    public int Z0, z0, Z1, z1, z2;
}
